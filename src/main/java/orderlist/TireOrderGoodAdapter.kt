/*
 * Binds tire-order goods to rows that show brand, SKU name and quantity, and opens the order
 * details screen for a row's id when it is tapped.
 */
package orderlist

import android.content.Context
import android.widget.TextView
import app.adapter.BaseRecyclerAdapter
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.AcTireOrderGood
import com.elsavel.haoche.ui.orderingsystem.tireorder.TireOrderDetailsActivity
import app.holder.BaseViewHolder2

/**
 * 轮胎订单商品的adapter，点击条目打开订单详情
 * @param context 上下文
 */
class TireOrderGoodAdapter(context: Context) : BaseRecyclerAdapter<AcTireOrderGood>(context, R.layout.item_home_integral_order_deails, arrayListOf()) {
    override fun convert(holder: BaseViewHolder2?, good: AcTireOrderGood?, position: Int) {
        // In Kotlin string templates a null good or field prints as "null", e.g. "null  -  null".
        holder?.getView<TextView>(R.id.tvPartsOrderName)?.text = "${good?.goodsBrand}  -  ${good?.skuName}"
        holder?.getView<TextView>(R.id.partCount)?.text = "×${good?.num}"
        // The click listener is set again on each bind, so it opens the good currently bound to
        // that row. A null id makes the tap do nothing.
        holder?.itemView?.click {
            mContext.apply {
                good?.id?.let {
                    TireOrderDetailsActivity.start3(this,it)
                }
            }
        }
    }

}
