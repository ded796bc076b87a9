/*
 * Binds one goods row per convert call: it loads the picture with a placeholder, fills in the
 * name, price and quantity, and shows the detail link only when isDetail is false.
 */
package orderlist

import androidx.core.view.isVisible
import app.adapter.ListAdapter
import app.media.loadImageWithPlaceholder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.ItemListGoodsBinding
import com.elsavel.haoche.ui.orderingsystem.model.OrderGoods

/**
 * The goods of one order. In an order's own detail (isDetail) the "查看详情" link is hidden.
 */
class OrderGoodsAdapter(private val isDetail: Boolean = false) :
    ListAdapter<OrderGoods, BaseViewHolder>(R.layout.item_list_goods) {

    override fun convert(holder: BaseViewHolder, item: OrderGoods) {
        val binding = ItemListGoodsBinding.bind(holder.itemView)
        binding.imageView.loadImageWithPlaceholder(item.imageUrl)
        binding.title.text = item.commodityName
        // A null price prints ¥0 and a null count prints x0, so the row never shows the text null.
        binding.tvPrice.text = "¥${item.commodityPrice ?: "0"}"
        binding.tvAmount.text = "x${item.commodityNumber ?: 0}"
        binding.tvCheckTheDetails.isVisible = !isDetail
    }
}
