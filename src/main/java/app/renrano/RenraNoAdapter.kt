/*
 * Fills each list row from one record: name, order number and verification time, each falling back
 * to a placeholder text when null, plus the coupon number. Tapping a row opens RenraNoActivity for
 * that record's userRecordId.
 */
package app.renrano

import android.content.Context
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.RenraNoListResponse
import com.elsavel.haoche.ui.yymanagement.ktqx.RenraNoActivity
import app.adapter.BaseRecyclerAdapter
import app.holder.BaseViewHolder2

class RenraNoAdapter(context: Context, list: MutableList<RenraNoListResponse>) :
    BaseRecyclerAdapter<RenraNoListResponse>(context, R.layout.item_air_cleaning, list) {

    override fun convert(holder: BaseViewHolder2?, item: RenraNoListResponse?, position: Int) {
        holder?.let {
            // Only the part of volumeUseNumber before the first "-" is shown, so "A12-3" becomes
            // "券号：A12". A null number shows the label with an empty value.
            it.setText(
                R.id.tv_coupon_number,
                "券号：${item?.volumeUseNumber?.split("-")?.get(0) ?: ""}"
            )
        }

        holder?.setText(R.id.tv_name, item?.serverName ?: "暂无")
        holder?.setText(R.id.tv_order_code, "订单号：${item?.orderNum ?: "暂无"}")
        holder?.setText(R.id.tv_coupon_time, "核销时间：${item?.createTime ?: "暂无"}")
        holder?.itemView?.click {
            RenraNoActivity.start(mContext, item?.userRecordId, "2")
        }
    }

}
