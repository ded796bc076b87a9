/*
 * Loads each image URL into the row's ImageView with loadRoundedImage and 8.0f; it uses the same
 * layout as BadgeImageAdapter but leaves the delete icon as the layout sets it.
 */
package app.ui.lists

import android.content.Context
import android.widget.ImageView
import app.adapter.BaseRecyclerAdapter
import app.media.loadRoundedImage
import app.holder.BaseViewHolder2
import com.elsavel.haoche.R

class ImageUrlAdapter(context: Context, images: MutableList<String>?) : BaseRecyclerAdapter<String>(context, R.layout.item_image, images) {
    var itemClickListener: (Int, String) -> Unit = { _, _ -> }

    override fun convert(helper: BaseViewHolder2?, item: String?, position: Int) {
        helper?.getView<ImageView>(R.id.ivImage)
            ?.run { loadRoundedImage(item, 8.0f) }
    }
}
