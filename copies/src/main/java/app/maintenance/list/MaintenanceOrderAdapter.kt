/*
 * Binds each maintenance order row: order number, a status text and color chosen from the status
 * code, goods name, rounded logo, item count and amount paid. A tap on the row launches
 * BaoYangActivity for that order.
 */
package app.maintenance.list

import android.content.Context
import android.widget.ImageView
import app.adapter.BaseRecyclerAdapter
import app.holder.BaseViewHolder2
import app.media.loadRoundedImage
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.ByOrderListResponse
import com.elsavel.haoche.bean.response.WashOrderListResponse
import com.elsavel.haoche.ui.yymanagement.bydd.BaoYangActivity
import androidx.core.content.ContextCompat

class MaintenanceOrderAdapter(context: Context, list: MutableList<ByOrderListResponse>) :
    BaseRecyclerAdapter<ByOrderListResponse>(
        context,
        R.layout.item_list_vip_by_order,
        list
    ) {
    var actionListener: (pos: Int, washOrderBean: WashOrderListResponse?) -> Unit = { _, _ -> }

    override fun convert(holder: BaseViewHolder2?, item: ByOrderListResponse?, position: Int) {
        // A null item or order number falls back to an empty string after the label prefix, so the
        // row never shows null there.
        holder?.setText(R.id.d, "订单号：${item?.orderNum ?: ""}")
        // Statuses 4 and 5 get the same text and green color; any other value, including null,
        // clears the text and uses gray.
        when (item?.status) {
            "3" -> holder?.setText(R.id.h, "待使用")?.setTextColor(R.id.h, ContextCompat.getColor(mContext, R.color.blue_2f80cf))
            "4" -> holder?.setText(R.id.h, "已使用")?.setTextColor(R.id.h, ContextCompat.getColor(mContext, R.color.green_6a6))
            "5" -> holder?.setText(R.id.h, "已使用")?.setTextColor(R.id.h, ContextCompat.getColor(mContext, R.color.green_6a6))
            else -> holder?.setText(R.id.h, "")?.setTextColor(R.id.h, ContextCompat.getColor(mContext, R.color.gray_ff666666))
        }
        holder?.setText(R.id.n, item?.goodsName)
        holder?.getView(R.id.a)?.apply { (this as ImageView).loadRoundedImage(item?.goodsLogo, 8f) }
        holder?.setText(R.id.l, "共${item?.goodsNum}件，")
        holder?.setText(R.id.u, "实付款：")
        holder?.setText(R.id.t, "${item?.payPrice ?: ""}")

        // The click listener is set again on every bind, so a recycled row opens the order it
        // currently shows, passing its maintenancePackageOrderId.
        holder?.convertView?.click {
            BaoYangActivity.launcher.launch(mContext, item?.maintenancePackageOrderId, "2")
        }
    }

}
