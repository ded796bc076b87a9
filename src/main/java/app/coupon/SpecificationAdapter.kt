/*
 * Binds each specification row, showing the specification name followed by a colon as the title
 * and its value in the second text view.
 */
package app.coupon

import app.adapter.ListAdapter
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.orderingsystem.model.Specification
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SpecificationAdapter: ListAdapter<Specification, BaseViewHolder>(R.layout.specification_item) {
    override fun convert(holder: BaseViewHolder, item: Specification) {
        holder.setText(R.id.tvTitle, "${item.specificationName}:")
        holder.setText(R.id.tv_date, item.specificationValue)
    }
}
