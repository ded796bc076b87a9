package app.category

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.Classification

/**
 * Left-hand category list of the project and part screens: one row a category, the tapped one marked selected.
 */
class ClassificationAdapter : BaseQuickAdapter<Classification, BaseViewHolder>(R.layout.item_list_classification) {

    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: Classification) {
        holder.setText(R.id.tvName, item.displayName())
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
    }
}
