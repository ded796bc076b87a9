/*
 * Binds each credit record into a row of the order-record layout, showing the industry icon only
 * for fleet records, then the display name, the phone masked by maskPhoneIfEnabled, and the
 * outstanding amount. Tapping a row opens the open-account record list for that record.
 */
package app.credit.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.model.maskPhoneIfEnabled
import app.adapter.BaseRecyclerAdapter
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.CreditRecord
import com.elsavel.haoche.ui.credit.OpenAccountRecordListActivity
import app.holder.BaseViewHolder2

/**
 * 挂账记录列表
 */
class CreditRecordAdapter(context: Context) :
    BaseRecyclerAdapter<CreditRecord>(context, R.layout.view_item_order_record, ArrayList()) {

    override fun convert(holder: BaseViewHolder2?, bean: CreditRecord?, index: Int) {
        holder?.getView<ImageView>(R.id.iv_industry)?.run {
            // A null bean is not equal to true, so its row hides the icon.
            this.visibility = if (bean?.isFleet() == true) View.VISIBLE else View.GONE
        }
        holder?.setText(R.id.tv_plate, bean?.displayName())
        holder?.setText(R.id.tv_car_model, maskPhoneIfEnabled(bean?.displayPhone().toString()))
        holder?.setText(R.id.tv_amount, "¥${bean?.displayOutstandingPayment()}")
        holder?.getConvertView()?.click {
            OpenAccountRecordListActivity.start(mContext, bean)
        }
    }
}
