/*
 * A vertical layout that shows a customer's vehicle as a list of label/value rows, laid out in a
 * wrapping flex grid. The rows come either from a maintenance order (bindMaintenance, or
 * refreshDetails, which rebinds from the view model) or from a plate lookup (bindCarNumber). Both
 * bind paths also write vehicle and order ids into the createOrderParam of the activity's shared
 * NewMaintenanceViewModel. Call updateMark before binding if the header should show a custom
 * title. The video-inspection button places a TUICallKit video call.
 */
package com.elsavel.haoche.ui.reservation.newui.custview

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.checklist.NewMaintenanceViewModel
import app.util.GsonUtils
import com.elsavel.ext.click
import com.elsavel.ext.showToast
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.databinding.LayoutCustVehicleInfoViewBinding
import com.elsavel.haoche.ui.reservation.model.CarNumberVehicleInfo
import com.elsavel.haoche.ui.reservation.model.DetailInfo
import com.elsavel.haoche.ui.reservation.model.MAINTENANCE
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.seehistory.SeeHistoryActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit
import constant.Constants
import reservation.adapter.DetailInfoAdapter

/**
 * 客户车辆信息view
 * */
class CustVehicleInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The context is cast to ComponentActivity, so the view must be created with an activity
     * context. The view model is scoped to that activity, so this view shares it with the
     * activity's other users.
     */
    val viewModels by (context as ComponentActivity).viewModels<NewMaintenanceViewModel>()
    private val detailInfoAdapter by lazy { DetailInfoAdapter() }
    /**
     * Read only while bindMaintenance builds its rows. An empty value makes the header show the
     * order's fetch-type title, and any other value replaces that title.
     */
    var mark = ""
    val inflate: LayoutCustVehicleInfoViewBinding

    /**
     * These getters read through the view model on every access, so they see whatever model or
     * param the view model holds at that moment.
     */
    private val createOrderParam get() = viewModels.createOrderParam
    private val maintenanceModel get() = viewModels.maintenanceModel

    init {
        orientation = VERTICAL

        // Passing this as the parent attaches the inflated children directly to this LinearLayout.
        inflate = LayoutCustVehicleInfoViewBinding.inflate(LayoutInflater.from(context), this)
        inflate.recyclerView.apply {
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = detailInfoAdapter
        }
    }

    fun updateMark(mark: String) {
        this.mark = mark
    }

    fun setSeeHistoryVisible(isVisible: Boolean) {
        inflate.ivSeeHistory.isVisible = isVisible
    }

    /**
     * Rebinds from the view model's maintenanceModel, not from the last model passed to
     * bindMaintenance.
     */
    fun refreshDetails() {
        bindMaintenance(maintenanceModel)
    }

    /**
     * 拼接打电话需要的参数
     */
    fun buildCallParams(ctOrderId: String?): TUICallDefine.CallParams? {
        // Any exception while building the params yields null, and the caller passes that null
        // straight to the call.
        return try {
            val userId = AccountManager.getInstance().userId
            val userName = AccountManager.getInstance().nickName
            var userData: MutableMap<String, String> = HashMap()
            // Only non-null values are put in the map, so missing ids are left out of the JSON
            // rather than written as null.
            if (ctOrderId != null) {
                userData["orderId"] = ctOrderId
            }
            userId?.let {
                userData["userId"] = userId
            }
            if (userName != null) {
                userData["userName"] = userName
            }
            TUICallDefine.CallParams().apply {
                timeout = Constants.TIME_OUT_COUNT
                this.userData = GsonUtils.toJson(userData)
            }
        } catch (e: Exception) {
            null
        }
    }

    fun bindMaintenance(b: MaintenanceModel?) {
        // True when either the order id or the reservation id is non-empty. A null model makes
        // both checks see null, so the result is false.
        val hasOrderId = !b?.id.isNullOrEmpty() || !b?.reservationId.isNullOrEmpty()
        var flagStr = ""
        // Only division types "1", "2" and "3" get a suffix for the VIN row. Any other value, or
        // null, leaves the suffix empty.
        when (b?.ctVehicleInfo?.divisionType) {
            "1" -> flagStr = " (网约车)"
            "2" -> flagStr = " (创新部)"
            "3" -> flagStr = " (出租车)"
        }
        // 设置车辆信息
        val detailInfoList = mutableListOf<DetailInfo>()

        // The header row is the only one built with true as its last argument. For example, with
        // mark = "" it shows the fetch-type title, and with mark = "X" it shows "X".
        if (mark == "") {
            detailInfoList.add(DetailInfo(
                b?.numberPlate(),
                b?.fetchType()?.title, "", "", true
            ))
        } else {
            detailInfoList.add(DetailInfo(
                b?.numberPlate(),
                mark, "", "", true
            ))
        }

        detailInfoList.add(DetailInfo("", "", "VIN码：", b?.frameNumber() + flagStr, false))
        detailInfoList.add(DetailInfo("", "", "车型：", b?.carModel() + "  (" + b?.carType() + ")", false))
        if (hasOrderId) {
            // Orders with an id or reservation id get an extra marker between the owning team and
            // the unit type.
            detailInfoList.add(DetailInfo("", "", "合约单位：", (b?.ownedTeam() ?: "") + " (预约单)" + (b?.showDanweiType() ?: ""), false))
        } else {
            detailInfoList.add(DetailInfo("", "", "合约单位：", (b?.ownedTeam() ?: "") + (b?.showDanweiType() ?: ""), false))
        }
        detailInfoList.add(DetailInfo("", "", "维保费归属方：", b?.settlementParty, false))
        detailInfoList.add(DetailInfo("", "", "承租人：", b?.lessee, false))
        detailInfoList.add(DetailInfo("", "", "工单号：", b?.ctOrderNumber, false))
        detailInfoList.add(DetailInfo("", "", "订单类型：", b?.maintenanceType()?.title, false))
        if (MAINTENANCE.isEqual(b?.status, MAINTENANCE.RESERVATION_FORM)) {
            // The expected arrival row is added only while the order is in the reservation-form
            // status.
            detailInfoList.add(DetailInfo("", "", "预计到店时间：", b?.appointmentTime, false))
        }
        if (b?.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR
            && MAINTENANCE.isNotEqual(b.status, MAINTENANCE.TO_BE_EDITED)
        ) {
            // Takes the insurance time from the first bill only. A null or empty bill list gives a
            // null value for this row.
            detailInfoList.add(DetailInfo("", "", "出险时间：", b.ctOrderBillList?.getOrNull(0)?.intoInsuranceTime, false))
        }
        detailInfoAdapter.setList(detailInfoList)
        // Falls back to white when the model or its timeout status is null.
        inflate.mark.setBackgroundColor(b?.timeoutStatus() ?: Color.WHITE)
        // Each bind replaces the listener, so the click opens history for the VIN of the most
        // recently bound model.
        inflate.ivSeeHistory.click {
            SeeHistoryActivity.start(context, b?.ctVehicleInfo?.frameNumber)
        }

        //设置电检,客户开始电检
        inflate.tvCallVideo.visibility = if (maintenanceModel?.inspectType == 2) {
            //电检,仅待电检状态时显示
            if (maintenanceModel?.fetchType() == MAINTENANCE.TO_BE_CHECKED_FOR_VIDEO) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            View.GONE
        }
        inflate.tvCallVideo.click {
            // Both ids are read when the button is clicked, not when the model is bound.
            val userId: String? = maintenanceModel?.contractManagerUserResults?.userId
            val orderId: String? = maintenanceModel?.contractManagerUserResults?.orderId
            if (TextUtils.isEmpty(userId)) {
                showToast(context, "没有车管id")
            } else if (TextUtils.isEmpty(orderId)) {
                showToast(context, "没有工单id")
            } else {
                // 电检
                val tuiCallKit = TUICallKit.createInstance(context)
                // The isEmpty checks above have already rejected a null userId.
                tuiCallKit.call(userId!!, TUICallDefine.MediaType.Video, buildCallParams(orderId), null)
            }
        }

        createOrderParam?.ctOrderType = "1"
        createOrderParam?.orderId = b?.ctOrderId
        createOrderParam?.vehicleId = b?.ctVehicleInfo?.vehicleId
        // ctOrderTypes is overwritten only when the model supplies it, so an earlier value
        // survives a null. Each write is skipped if the view model has no createOrderParam.
        b?.ctOrderTypes?.let { createOrderParam?.ctOrderTypes = it }
        createOrderParam?.typeId = b?.ctVehicleInfo?.typeId
    }

    fun bindCarNumber(b: CarNumberVehicleInfo?) {
        val detailInfoList = mutableListOf<DetailInfo>()
        var flagStr = ""
        when (b?.divisionType) {
            "1" -> flagStr = " (网约车)"
            "2" -> flagStr = " (创新部)"
            "3" -> flagStr = " (出租车)"
        }
        // A null info leaves the previous rows, the listener and the order params unchanged. The
        // header here ignores mark and has no title.
        if (b != null) {
            detailInfoList.add(
                DetailInfo(
                    b.carNumber,
                    "", "", "", true
                )
            )
            detailInfoList.add(DetailInfo("", "", "VIN码：", b.frameNumber + flagStr, false))
            detailInfoList.add(DetailInfo("", "", "车型：", b.vehicleTypeName + "  (" + b.carType() + ")", false))
            detailInfoList.add(DetailInfo("", "", "合约单位：", b.firmName + b.showDanweiType(), false))
            detailInfoList.add(DetailInfo("", "", "维保费归属方：", b.settlementParty, false))
            detailInfoList.add(DetailInfo("", "", "承租人：", b.lessee, false))
            detailInfoAdapter.setList(detailInfoList)
            inflate.ivSeeHistory.click {
                SeeHistoryActivity.start(context, b.frameNumber)
            }

            // Only the vehicle and type ids are written. The order id and order type set by an
            // earlier bindMaintenance are kept.
            createOrderParam?.vehicleId = b.vehicleId
            createOrderParam?.typeId = b.typeId
        }
    }

}
