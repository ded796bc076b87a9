/*
 * Binds each appointment record to a list row and wires its actions. convert fills the service
 * label, name, model, plate and arrival date, then branches on status. Status "1" restores the
 * button's layout label and attaches an AppointmentBookAction, while statuses "2" and "3" relabel
 * the button and open WorkOrderDetailActivity with gcOrderId. AppointmentBookAction requests
 * reservation data by appointmentId and passes the result to BaseSearchActivity through
 * AppointmentBookSubscriber, which reads mContext from the adapter it was given. Every bound row
 * also opens WbyyDetailsActivity when tapped.
 */
package app.ui.lists

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.adapter.BaseRecyclerAdapter
import app.api.ApiManager
import app.util.LogUtils
import app.holder.BaseViewHolder2
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.AppointmentListResponse
import com.elsavel.haoche.bean.response.AppointmentResponse
import com.elsavel.haoche.ui.user.BaseSearchActivity
import com.elsavel.haoche.ui.workorder.WorkOrderDetailActivity
import com.elsavel.haoche.ui.yymanagement.wbyy.WbyyDetailsActivity
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.blankj.utilcode.util.ToastUtils

class AppointmentAdapter(context: Context?, list: MutableList<AppointmentListResponse>?) :
    BaseRecyclerAdapter<AppointmentListResponse>(context, R.layout.item_appointment, list) {
    var itemClickListener: (Int, AppointmentListResponse) -> Unit = { _, _ -> }

    /**
     * Implements (TextView) -> Unit so an instance can be passed straight to click; it keeps the
     * adapter only to reach mContext once the request returns.
     */
    class AppointmentBookAction(
        private val response: AppointmentListResponse?,
        private val adapter: AppointmentAdapter
    ) : (TextView) -> kotlin.Unit {
        override fun invoke(view: TextView) {
            onClick(view)
        }

        fun onClick(v: TextView) {
            // A null record or null appointmentId sends an empty string as the id; the result
            // arrives on the schedulers chosen by RxUtil.normalSchedulers.
            ApiManager.getMainService().getMyReservationList(response?.appointmentId.orEmpty())
                .compose(RxUtil.normalSchedulers())
                .subscribe(AppointmentBookSubscriber(adapter))
        }

        class AppointmentBookSubscriber(private val adapter: AppointmentAdapter) :
            ResultBaseObservable<AppointmentResponse>() {
            override fun onSuccess(response: AppointmentResponse?) {
                BaseSearchActivity.start(adapter.mContext, "/home/openOrder", response)
            }

            override fun onFail(code: Int, message: String?, base: ResultBase<*>?) {
                // Every failure gets the same short toast; code, message and base are not
                // inspected.
                ToastUtils.showShort("加载失败，请重试")
            }
        }
    }

    override fun convert(helper: BaseViewHolder2?, item: AppointmentListResponse?, position: Int) {
        // Unknown or null types blank the label, so a recycled row does not keep a previous item's
        // text.
        when (item?.type) {
            "1" -> helper?.setText(R.id.tvSpaceTime, "保养")
            "2" -> helper?.setText(R.id.tvSpaceTime, "维修")
            "3" -> helper?.setText(R.id.tvSpaceTime, "保养")
            "4" -> helper?.setText(R.id.tvSpaceTime, "洗车")
            "5" -> helper?.setText(R.id.tvSpaceTime, "换轮胎")
            "6" -> helper?.setText(R.id.tvSpaceTime, "其他")
            else -> helper?.setText(R.id.tvSpaceTime, "")
        }
        helper?.setText(R.id.tvOrderNumber, item?.name)
        helper?.setText(R.id.tvVehicleType, "车型：" + (item?.models ?: ""))
        helper?.setText(R.id.tvCarNumber, "车牌号：" + (item?.carNumber ?: ""))
        // Keeps only the first ten characters of the time string; a null record or time yields an
        // empty date after the label.
        val date = item?.appiontmentTime?.substring(0, 10) ?: ""
        helper?.setText(R.id.tvReserveTime, "预计到店时间：$date")
        // Remembers the layout's own button label the first time this view is bound.
        helper?.getView<TextView>(R.id.tvWorkOrder)?.let { if (it.getTag(R.id.tvWorkOrder) == null) it.setTag(R.id.tvWorkOrder, it.text) }
        // Statuses "2" and "3" overwrite tvWorkOrder's text, so a view recycled into a status "1"
        // row would keep that text unless it is restored from the tag saved above.
        when (item?.status) {
            "1" -> {
                helper?.setText(R.id.tvReserveStatus, if (item?.isConfirm == 1) "待确认" else "未进站")
                helper?.setTextColor(R.id.tvReserveStatus, ContextCompat.getColor(mContext, R.color.c_8DD0EF))
                // Falls back to the current text if no CharSequence was tagged.
                helper?.getView<TextView>(R.id.tvWorkOrder)?.let { it.text = it.getTag(R.id.tvWorkOrder) as? CharSequence ?: it.text }
                helper?.getView<TextView>(R.id.tvWorkOrder)?.click(
                    AppointmentBookAction(
                        item,
                        this
                    )
                )
            }
            "2" -> {
                helper?.setText(R.id.tvReserveStatus, "已进站")?.setTextColor(R.id.tvReserveStatus, ContextCompat.getColor(mContext, R.color.c_8DD0EF))
                helper?.setText(R.id.tvWorkOrder, "查看工单")
                helper?.getView<TextView>(R.id.tvWorkOrder)?.click {
                    WorkOrderDetailActivity.Companion.launch(mContext, item?.gcOrderId)
                }
            }
            "3" -> {
                helper?.setText(R.id.tvReserveStatus, "已完工")?.setTextColor(R.id.tvReserveStatus, ContextCompat.getColor(mContext, R.color.c_8DD0EF))
                helper?.setText(R.id.tvWorkOrder, "查看工单")
                helper?.getView<TextView>(R.id.tvWorkOrder)?.click {
                    WorkOrderDetailActivity.Companion.launch(mContext, item?.gcOrderId)
                }
            }
            else -> {
                helper?.setText(R.id.tvReserveStatus, "")?.setTextColor(R.id.tvReserveStatus, ContextCompat.getColor(mContext, R.color.c_8DD0EF))
            }
        }
        // The whole row opens the detail screen by appointmentId, separate from the tvWorkOrder
        // action set above.
        helper?.getConvertView()?.click {
            WbyyDetailsActivity.launch(mContext, item?.appointmentId)
        }
        LogUtils.logInfo("维保列表预约ID：" + item?.appointmentId)
    }
}
