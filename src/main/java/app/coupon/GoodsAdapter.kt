/*
 * Binds GoodsModel items into item_goods_list rows of a list that supports load-more. Each row
 * shows the price with a currency sign, an image with a placeholder, a styled title, an optional
 * product code and a nested list of specifications.
 */
package app.coupon

import app.adapter.ListAdapter
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.loadImageWithPlaceholder
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.orderingsystem.model.GoodsModel
import com.elsavel.haoche.widget.TagTitleText
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class GoodsAdapter : ListAdapter<GoodsModel, BaseViewHolder>(R.layout.item_goods_list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GoodsModel) {
        holder.setText(R.id.tv_price, "¥" + item.price)
        holder.getView<ImageView>(R.id.image).loadImageWithPlaceholder(item.imageUrl)

        holder.getView<TagTitleText>(R.id.tv_content)
            .text = item.spannableString
        // The product code shows only when whetherProduct is exactly "1"; otherwise it is hidden,
        // so a recycled row does not keep an earlier item's code.
        if (item.whetherProduct == "1") {
            holder.setText(R.id.product_code, item.productNo ?: "")
                .setVisible(R.id.product_code, true)
        } else {
            holder.setVisible(R.id.product_code, false)
        }

        val specRecyclerView = holder.getView<RecyclerView>(R.id.specRecyclerView)
        // Rows are recycled, so the nested list's layout manager and SpecificationAdapter are
        // created once per view, and later binds only swap in the item's specification list.
        if (specRecyclerView.layoutManager !is LinearLayoutManager) {
            specRecyclerView.layoutManager = LinearLayoutManager(specRecyclerView.context)
        }
        if (specRecyclerView.adapter !is SpecificationAdapter) {
            specRecyclerView.adapter = SpecificationAdapter()
        }
        (specRecyclerView.adapter as SpecificationAdapter).setList(item.specificationList)
    }
}
