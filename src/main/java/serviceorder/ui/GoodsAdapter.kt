/*
 * Binds each ordered goods entry to an item_store_goods row with its logo, name, unit-price string
 * and quantity. The base adapter inflates the layout and calls convert once for each position.
 */
package serviceorder.ui

import android.content.Context
import app.media.loadImageWithPlaceholder
import app.adapter.BaseRecyclerAdapter
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.CdMallOrderGood
import com.csdn.roundview.RoundImageView
import app.holder.BaseViewHolder2

class GoodsAdapter(context: Context, list: List<CdMallOrderGood>) :
    BaseRecyclerAdapter<CdMallOrderGood>(
        context, R.layout.item_store_goods, list) {

    override fun convert(holder: BaseViewHolder2?, goods: CdMallOrderGood?, position: Int) {
        holder?.getView<RoundImageView>(R.id.ivLogo)?.let {
            it.loadImageWithPlaceholder(goods?.goodsLogo)
        }
        holder?.setText(R.id.tvName, goods?.goodsName)
        holder?.setText(R.id.tvUnitPrice, goods?.displyCoefficientStr())
        // The quantity is shown after a multiplication sign, so num 3 gives "×3"; a null goods
        // item prints "×null".
        holder?.setText(R.id.tvNumber, "×${goods?.num}")
    }
}
