/*
 * Binds replacement parts with title, brand, model, price, quantity, discount, total and
 * salesperson. showDetail controls whether the replacementId view is visible and is read at bind
 * time, so it must be set before the list is submitted, as ProjectAdapter does.
 */
package app.workorder

import app.adapter.ListAdapter
import app.media.ConvertUtils2
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.Replacement
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ReplacementAdapter :
    ListAdapter<Replacement, BaseViewHolder>(R.layout.item_repacement) {

    var showDetail = false

    override fun convert(holder: BaseViewHolder, item: Replacement) {

        // This toggles between visible and invisible, so the view keeps its space when showDetail
        // is false.
        holder.setVisible(R.id.replacementId, showDetail)
        holder.setText(
            R.id.delName,
            "${item.displayTitle()}"
        )
        holder.setText(R.id.brandName, "品牌：${item.displayBrand()}")
        holder.setText(R.id.articleNo, "型号：${item.displayStandard()}")
        holder.setText(R.id.salePrice, "售价：${item.displayPrice()}")
        holder.setText(R.id.qty, "数量：${item.displayQuantity()}")

        // Discount and total go through the same ConvertUtils2 calls that ProjectAdapter uses, so
        // both lists format these values alike.
        val discount = ConvertUtils2.toScaledStringOrDefault(ConvertUtils2.toDecimalOrTen(item.displayMaximumDiscount()))
        holder.setText(R.id.discount, "折扣：${discount}")
        val amountAll = ConvertUtils2.toScaledStringOrDefault(item.totalCost())
        holder.setText(R.id.amountAll, "金额：${amountAll}")
        holder.setText(R.id.text_salesperson, "销售人员：${item.displaySalesperson()}")

    }
}
