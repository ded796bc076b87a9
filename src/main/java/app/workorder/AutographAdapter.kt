/*
 * Lists the signature records of a work order, each with its status text, creation time and either
 * the decoded signature image or a sign prompt that opens SignNameActivity. signKey must be set
 * before rows are tapped, because every prompt passes it along with that row's autographId.
 */
package app.workorder

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.adapter.ListAdapter
import app.media.ConvertUtils2
import app.media.loadImageWithOptions
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.WorkOrder
import com.elsavel.haoche.bean.response.AutographResponse
import com.elsavel.haoche.ui.workorder.SignNameActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AutographAdapter :
    ListAdapter<AutographResponse, BaseViewHolder>(R.layout.item_autograph, mutableListOf()) {
    var signKey: String = ""

    override fun convert(holder: BaseViewHolder, item: AutographResponse) {
        val iv = holder.getView<ImageView>(R.id.iv)
        val ivType = holder.getView<TextView>(R.id.tv_type)
        val ivTime = holder.getView<TextView>(R.id.tv_time)
        val tvSign = holder.getView<TextView>(R.id.tv_sign)
        ivType.text = "工单状态：${WorkOrder.getTypeStr(item.status)}"
        ivTime.text = item.createTime
        val autograph = item.autograph
        // With no stored signature, the prompt is shown and the image falls back to the
        // side_nav_bar drawable. Otherwise ConvertUtils2 decodes the string into a bitmap and the
        // prompt is hidden.
        if (autograph.isNullOrEmpty()) {
            tvSign.visibility = View.VISIBLE
            iv.loadImageWithOptions("", R.drawable.side_nav_bar)
        } else {
            tvSign.visibility = View.GONE
            val bitmap: Bitmap? = ConvertUtils2.decodeBitmap(autograph)
            iv.setImageBitmap(bitmap)
        }
        // The listener is reattached on every bind, even when the prompt is hidden, so a recycled
        // row always carries the current item's id.
        tvSign.click {
            SignNameActivity.start(holder.itemView.context, signKey, item.autographId)
        }
    }
}
