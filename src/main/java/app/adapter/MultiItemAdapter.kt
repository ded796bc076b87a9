/*
 * Splits a BRVAH list into sections. Each row's view type is its item's itemType. Rows whose type
 * equals HEADER_TYPE are inflated from headerResId and bound by convertHeader, while all others
 * take the default layout and convert.
 */
package app.adapter

import android.view.ViewGroup
import app.recycler.HeaderItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A list in sections: header rows (HeaderItem.isHeader) use headerResId and convertHeader, the other rows
 * layoutResId and convert.
 */
abstract class MultiItemAdapter<T : HeaderItem, VH : BaseViewHolder> @JvmOverloads constructor(
    layoutResId: Int,
    private val headerResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(layoutResId, data) {

    override fun getDefItemViewType(position: Int): Int = data[position].itemType

    /**
     * BRVAH lays fixed types across the full width in grid and staggered layouts, so section
     * headers span the row.
     */
    override fun isFixedViewType(type: Int): Boolean = super.isFixedViewType(type) || type == HEADER_TYPE

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        if (viewType == HEADER_TYPE) createBaseViewHolder(parent, headerResId) else super.onCreateDefViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Adapter positions also count the header views added to the adapter; with one header
        // view, position 3 binds data item 2.
        if (holder.itemViewType == HEADER_TYPE) convertHeader(holder, getItem(position - headerLayoutCount))
        else super.onBindViewHolder(holder, position)
    }

    protected abstract fun convertHeader(helper: VH, item: T)

    private companion object {
        const val HEADER_TYPE = -99
    }
}
