/*
 * Shows each image URL as a rounded picture by passing it and 8.0f to loadRoundedImageWithTimeout,
 * and makes the small delete icon visible on every row, including rows whose item is null.
 */
package app.ui.lists

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.adapter.BaseRecyclerAdapter
import app.media.loadRoundedImageWithTimeout
import app.holder.BaseViewHolder2
import com.elsavel.haoche.R

class BadgeImageAdapter(context: Context, images: MutableList<String>?) : BaseRecyclerAdapter<String>(context, R.layout.item_image, images) {
    var itemClickListener: (Int, String) -> Unit = { _, _ -> }

    override fun convert(helper: BaseViewHolder2?, item: String?, position: Int) {
        helper?.getView<ImageView>(R.id.ivImage)?.loadRoundedImageWithTimeout(item, 8.0f)
        helper?.getView<ImageView>(R.id.ivDeleteSmall)?.visibility = View.VISIBLE
    }
}
