/*
 * Looks up a vehicle by a typed VIN or plate number and sends the user on according to the
 * server's answer. searchVehicle overrides the ManualInputActivity hook. It builds a query map,
 * calls the shop service's scanVehicle on RxUtil's schedulers, and branches on the response code.
 * Code 200 leads to the existing order's detail screen and code 201 leads to the new maintenance
 * form. Failures show a popup, and when it is dismissed ManualInputDismissCallback finishes this
 * activity. startActivity is the entry point that packs the launch extras.
 */
package com.elsavel.haoche.ui.reservation.scan

import android.content.Context
import android.content.Intent

import app.api.ApiManager
import app.model.showConfirmPopup
import app.util.LogUtils

import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.databinding.ActivityManualInputBinding
import com.elsavel.haoche.ui.reservation.model.CarNumberVehicleInfo
import com.elsavel.haoche.ui.reservation.model.ScanVehicleInfo
import com.elsavel.haoche.ui.reservation.newui.NewMaintenanceAddActivity
import com.elsavel.haoche.ui.reservation.newui.NewMaintenanceDetailActivity
import com.elsavel.haoche.ui.scan.ManualInputActivity
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

class ManualInputConstratActivity() : ManualInputActivity<ActivityManualInputBinding>() {
    /**
     * Read lazily on first access from the bookatickettype extra, and set to 1 when that extra is
     * absent.
     */
    private val bookTicketType: Int by lazy { intent.getIntExtra("bookatickettype", 1) }

    override fun searchVehicle(vin: String?, plateNumber: String?) {
        val queryMap: MutableMap<String, String> = HashMap()
        // When both values are given, the plate branch runs second and overwrites both keys, so
        // the lookup uses the plate with type 1. When both are null, the map stays empty and is
        // still sent.
        if (vin != null) {
            queryMap["number"] = vin;
            queryMap["type"] = "2";
        }
        if (plateNumber != null) {
            queryMap["number"] = plateNumber;
            queryMap["type"] = "1";
        }
        ApiManager.getShopService().scanVehicle(HashMap(queryMap))
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<ScanVehicleInfo>(){
                override fun onSuccess(info: ScanVehicleInfo?) {
                    // Code 200 means an order already exists. The popup hides its cancel button,
                    // confirming opens the order detail by ctOrderId, and dismissing it finishes
                    // this screen. A null info, or any code other than 200 and 201, leaves the
                    // screen as it is.
                    if (info != null && info.code == 200){
                        showConfirmPopup(
                            "",
                            "该车牌已有预约单，即将进入车辆预约单进行操作。",
                            onConfirm={
                                NewMaintenanceDetailActivity.launch(mContext, info.data.ctOrderId)
                            },
                            hideCancel = true,
                            popupCallback = ManualInputDismissCallback(this@ManualInputConstratActivity)
                        )
                    }else if (info != null && info.code == 201){
                        // Nullable firmName, vehicleId and fuelType become empty strings, and the
                        // other fields pass through as received.
                        val carInfo =
                            CarNumberVehicleInfo(
                                carNumber = info.data.carNumber,
                                firmName = info.data.firmName ?: "",
                                frameNumber = info.data.frameNumber,
                                typeId = info.data.typeId,
                                vehicleId = info.data.vehicleId ?: "",
                                vehicleTypeName = info.data.vehicleTypeName,
                                fuelType = info.data.ctVehicleInfo?.fuelType ?: "",
                                divisionType = info.data.divisionType,
                                settlementParty = info.data.settlementParty
                            )
                        NewMaintenanceAddActivity.start(mContext, carInfo)
                        finish()
                    }
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag(TAG, "信息失败: errorCode = [${errorCode}], msg = [${msg}], errorResult = [${errorResult}]")

                    // For example, vin "LSV1" with msg "not found" gives "(LSV1)not found". A null
                    // msg falls back to the built-in text, and a non-empty VIN takes precedence
                    // over the plate.
                    var errorMsg = msg ?: "没有对应操作"
                    if (vin?.isNotEmpty() == true) {
                        errorMsg = "($vin)$errorMsg"
                    } else if (plateNumber?.isNotEmpty() == true){
                        errorMsg = "($plateNumber)$errorMsg"
                    }
                    showConfirmPopup(
                        "",
                        errorMsg,
                        popupCallback = ManualInputDismissCallback(this@ManualInputConstratActivity)
                    )
                }

            })
    }

    companion object {
        fun startActivity(
            context: Context,
            projectResponse: ProjectResponse?,
            identifyType: Int,
            onekey: Boolean,
            bookatickettype: Int
        ) {
            val intent = Intent(context, ManualInputConstratActivity::class.java)
            intent.putExtra("projectResponse", projectResponse)
            intent.putExtra("identifyType", identifyType)
            // This key must match the one bookTicketType reads, or the type falls back to 1.
            intent.putExtra("bookatickettype", bookatickettype)
            intent.putExtra("onekey", onekey)
            context.startActivity(intent)
        }
    }
}
