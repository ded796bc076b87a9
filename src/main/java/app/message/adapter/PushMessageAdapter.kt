/*
 * Fills adapter_message rows from the SysMessageResponse list given at construction. The image is
 * always hidden, the unread dot follows isRead, and the title, push time and content title fill
 * the texts. Tapping a row opens the notice through NavigationHelper with the message id and type.
 */
package app.message.adapter

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.adapter.BaseRecyclerAdapter
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.SysMessageResponse
import de.hdodenhof.circleimageview.CircleImageView
import app.holder.BaseViewHolder2
import app.navigation.NavigationHelper

class PushMessageAdapter(context: Context, list: List<SysMessageResponse>) :
    BaseRecyclerAdapter<SysMessageResponse>(context, R.layout.adapter_message, list) {
    override fun convert(holder: BaseViewHolder2?, message: SysMessageResponse?, position: Int) {
        holder?.getView<AppCompatImageView>(R.id.ivIcon)?.visibility = View.GONE
        // Only the string "0" shows the dot; any other value, including null, hides it.
        holder?.getView<CircleImageView>(R.id.ivDot)?.visibility =
            if (message?.isRead == "0") View.VISIBLE else View.GONE
        holder?.setText(R.id.tvTitle, message?.messageTitle)
        holder?.setText(R.id.tvTime, message?.pushTime)
        holder?.setText(R.id.tvContent, message?.contentTitle)
        holder?.itemView?.click {
            NavigationHelper
                .openMessageNotice(
                    mContext,
                    message?.messageId,
                    message?.messageType
                )
        }
    }
}
