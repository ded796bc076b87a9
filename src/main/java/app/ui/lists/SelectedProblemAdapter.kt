/*
 * Fills each selected-problem row with the item's name and loads its image URL into the icon
 * through loadImageWithPlaceholder; a null item passes null for both the text and the image.
 */
package app.ui.lists

import android.content.Context
import android.widget.ImageView
import app.adapter.BaseRecyclerAdapter
import app.media.loadImageWithPlaceholder
import app.holder.BaseViewHolder2
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.SelectedProblemResult

class SelectedProblemAdapter(
    context: Context,
    list: MutableList<SelectedProblemResult>?
) : BaseRecyclerAdapter<SelectedProblemResult>(context, R.layout.item_selected_problem, list) {
    var itemClickListener: (Int, SelectedProblemResult) -> Unit = { _, _ -> }

    override fun convert(helper: BaseViewHolder2?, item: SelectedProblemResult?, position: Int) {
        helper?.setText(R.id.tvProblemTypeName, item?.name)
        helper?.getView<ImageView>(R.id.ivProblemTypeIcon)?.loadImageWithPlaceholder(item?.image)
    }
}
