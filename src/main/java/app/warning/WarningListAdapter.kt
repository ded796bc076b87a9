/*
 * Binds each warning record into an item row: order number, status label and colour, car and owner
 * details, mileages and warning time. Each field falls back to an empty string when the field or
 * the whole record is null. The invitation status decides how the invite label is set up.
 * bindInvitation either wires a click that sends an invitation request and switches the label to
 * the invited state on success, or shows the invited state with no handler. Tapping the phone area
 * dials the record's customer phone when one is present.
 */
package app.warning

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.ApiManager
import app.media.dialPhone
import app.adapter.BaseRecyclerAdapter
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.showToast
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.InvitationParams
import com.elsavel.haoche.bean.response.WarningListResponse
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.holder.BaseViewHolder2

class WarningListAdapter (context: Context?, list: MutableList<WarningListResponse>?)
    : BaseRecyclerAdapter<WarningListResponse>(context, R.layout.item_warning, list) {

    /**
     * Takes a position and a record, and defaults to a lambda that does nothing.
     */
    var itemListener: (Int, WarningListResponse?) -> Unit = { _, _ -> }

    /**
     * Every call here is null-safe on both the holder and the record, so a null record still binds
     * each prefix followed by an empty value.
     */
    override fun convert(holder: BaseViewHolder2?, data: WarningListResponse?, position: Int) {
        val projectName = data?.projectName ?: ""
        holder?.setText(R.id.tvOrderNumber,"订单号：" + projectName)

        // status "2": expiring soon, "3": expired
        if (data?.status == "2"){
            // Each branch sets text and colour together, so a recycled row never keeps the
            // previous row's label or colour; any other status gives an empty label in the default
            // colour.
            holder?.setText(R.id.tvStatus,"即将到期")?.setTextColor(
                R.id.tvStatus,ContextCompat.getColor(mContext, R.color.red)
            )
        }else if (data?.status == "3"){
            holder?.setText(R.id.tvStatus,"已过期")?.setTextColor(
                R.id.tvStatus,ContextCompat.getColor(mContext, R.color.blue)
            )
        }else{
            holder?.setText(R.id.tvStatus,"")?.setTextColor(
                R.id.tvStatus,ContextCompat.getColor(mContext, R.color.blacks)
            )
        }

        val carNumber = data?.carNumber ?: ""
        holder?.setText(R.id.tvCarNumber,"车牌号：" + carNumber)

        val firmName = data?.firmName ?: ""
        holder?.setText(R.id.tvContractUnit,"合约单位：" + firmName)

        val customerName = data?.customerName ?: ""
        holder?.setText(R.id.tvCarOwnerName,"车主姓名：" + customerName)

        val customerPhone = data?.customerPhone ?: ""
        holder?.setText(R.id.tvCarOwnerPhone,"联系电话：" + customerPhone)

        val vehicleModel = data?.vehicleModel ?: ""
        holder?.setText(R.id.tvCarType,"车型：" + vehicleModel)

        val warnMileage = data?.warningKm ?: ""
        holder?.setText(R.id.tvWarnMileage,"预警里程数(km)：" + warnMileage)

        val realTimeMileage = data?.vehicleKm ?: ""
        holder?.setText(R.id.tvRealTimeMileage,"实时里程数(km)：" + realTimeMileage)

        val warnDate = data?.warningTime ?: ""
        holder?.setText(R.id.tvWarnDate,"预警时间：" + warnDate)

        // "1" takes the sendable path and "2" the already-invited path; any other value, null
        // included, shows the invite label and removes any click handler left from a recycled row.
        if (data?.invitationStatus=="1"){
            bindInvitation(holder, true, data)
        }else if (data?.invitationStatus=="2"){
            bindInvitation(holder, false, data)
        }else{
            holder?.setText(R.id.tvStatus0,"邀请")?.setBackgroundRes(R.id.tvStatus0,R.drawable.ic_invitation)
            (holder?.getView(R.id.tvStatus0) as TextView?)?.setOnClickListener(null)
        }

        (holder?.getView(R.id.tvPhone) as LinearLayout?)?.click {
            // Dialling is skipped only when the phone is null; an empty string is still passed on.
            data?.customerPhone?.let { phone -> mContext.dialPhone(phone) }
        }
    }

    /**
     * With canInvite true the invite label gets a click that sends the request; with false the
     * invited label is shown and any leftover listener is cleared.
     */
    fun bindInvitation(holder: BaseViewHolder2?, canInvite: Boolean, data: WarningListResponse?) {
        if (canInvite) {
            holder?.setText(R.id.tvStatus0,"邀请")?.setBackgroundRes(R.id.tvStatus0,R.drawable.ic_invitation)

            (holder?.getView(R.id.tvStatus0) as TextView?)?.click {
                // The request carries the record's warningReminderId, which is null when the
                // record is null.
                ApiManager.getMainService().sendWarningInvitation(InvitationParams(data?.warningReminderId))
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(object : ResultBaseObservable<WarningListResponse>() {
                        override fun onSuccess(t: WarningListResponse?) {
                            // Success changes only this holder's label and background; the
                            // record's invitationStatus is left as it was, so a later rebind shows
                            // whatever the record holds.
                            holder?.setText(R.id.tvStatus0, "已邀请")?.setBackgroundRes(R.id.tvStatus0, R.drawable.ic_invited)
                        }

                        override fun onFail(code: Int, message: String?, rb: ResultBase<*>?) {
                            // The base handler runs first, then a toast shows the server message,
                            // or a fixed retry text when the message is null.
                            super.onFail(code, message, rb)
                            showToast(mContext, message ?: "加载失败，请重试")
                        }
                    })
            }
        } else {
            // Already invited, so the label and background are set here and no request is
            // wired.
            holder?.setText(R.id.tvStatus0, "已邀请")?.setBackgroundRes(R.id.tvStatus0, R.drawable.ic_invited)
            (holder?.getView(R.id.tvStatus0) as TextView?)?.setOnClickListener(null)
        }
    }
}
