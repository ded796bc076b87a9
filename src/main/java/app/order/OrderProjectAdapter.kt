package app.order

import android.content.Context
import app.adapter.BaseRecyclerAdapter
import app.holder.BaseViewHolder2
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.CdActivityOrderProject

/**
 * The projects of one service-activity order (服务活动订单): name, count and price of each.
 */
class OrderProjectAdapter(context: Context, list: MutableList<CdActivityOrderProject>) :
    BaseRecyclerAdapter<CdActivityOrderProject>(context, R.layout.item_order_project, list) {

    override fun convert(holder: BaseViewHolder2?, item: CdActivityOrderProject?, position: Int) {
        holder?.setText(R.id.tv_name, item?.goodsName ?: "")
        holder?.setText(R.id.tv_count, "×${item?.goodsNum ?: 0}")
        holder?.setText(R.id.tv_price, "¥${item?.activityPrice ?: ""}")
    }
}
