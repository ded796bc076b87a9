/*
 * Binds each MessageResp into an adapter_message row. It shows a rounded image from messagePhoto,
 * always hides the unread dot, and fills the title, time and content texts. The list starts empty,
 * so rows appear only after the base adapter receives data.
 */
package app.message.adapter

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.adapter.BaseRecyclerAdapter
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.reservation.model.resp.MessageResp
import de.hdodenhof.circleimageview.CircleImageView
import app.holder.BaseViewHolder2
import app.media.loadRoundedUrl
import java.util.ArrayList

class MessageAdapter(context: Context) :
    BaseRecyclerAdapter<MessageResp>(context, R.layout.adapter_message, ArrayList()) {
    override fun convert(holder: BaseViewHolder2?, project: MessageResp?, position: Int) {
        // A null photo URL becomes an empty string; the corner radius is 5.
        holder?.getView<AppCompatImageView>(R.id.ivIcon)?.loadRoundedUrl(project?.messagePhoto.orEmpty(), 5f)
        holder?.getView<CircleImageView>(R.id.ivDot)?.visibility = View.GONE
        holder?.setText(R.id.tvTitle, project?.title)
        holder?.setText(R.id.tvTime, project?.createTime)
        holder?.setText(R.id.tvContent, project?.content)
        holder?.itemView?.click {  }
    }
}
