/*
 * Receives OCR results from the scanning screen and looks up the recognized VIN or plate. It then
 * sends the user to an existing order or to a new maintenance form. Both recognition overrides
 * extract the text and feed queryVehicleInfo, which calls scanVehicle and branches on the response
 * code. On failure the user may rescan, which resets the scan helper and keeps this activity
 * alive, or cancel, which finishes it. The manual input button switches to
 * ManualInputConstratActivity and passes the scan context along.
 */
package com.elsavel.haoche.ui.reservation.scan

import android.app.Activity
import android.content.Intent

import app.api.ApiManager
import app.model.showConfirmPopup
import app.util.LogUtils

import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.bean.ocr.LicensePlateResponse
import com.elsavel.haoche.bean.ocr.VINCodeResponse
import com.elsavel.haoche.databinding.ActivityScanningBinding
import com.elsavel.haoche.ui.reservation.model.CarNumberVehicleInfo
import com.elsavel.haoche.ui.reservation.model.ScanVehicleInfo
import com.elsavel.haoche.ui.reservation.newui.NewMaintenanceAddActivity
import com.elsavel.haoche.ui.reservation.newui.NewMaintenanceDetailActivity
import com.elsavel.haoche.ui.scan.ScanningActivity
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

class ScanConstratResultActivity : ScanningActivity<ActivityScanningBinding>() {
    val bookTicketType: Int by lazy { intent.getIntExtra("bookatickettype", 1) }

    override fun onLicensePlateRecognized(licensePlateResponse: LicensePlateResponse?) {
        // A null response or a missing words_result yields a null plate, which leaves the query
        // map empty.
        val plateNumber: String? = licensePlateResponse?.words_result?.number
        queryVehicleInfo(null, plateNumber)
    }

    override fun onVinCodeRecognized(vinCodeResponse: VINCodeResponse?) {
        // Only the first recognized line is used, and an empty list gives a null VIN.
        val vin: String? = vinCodeResponse?.words_result?.firstOrNull()?.words
        queryVehicleInfo(vin, null)
    }

    override fun initView() {
        super.initView()
        // prevents the manual input screen from being opened twice
        var launched = false
        binding.manualInput.clickWithTrigger(1000) {
            if (launched) return@clickWithTrigger
            launched = true
            // Passes on the project, the current recognition type, the one-key flag and the book
            // ticket type, then finishes so the scanner does not stay on the back stack.
            ManualInputConstratActivity.startActivity(mContext, getProjectResponse(), getScanHelper().recognitionType, isOneKey(), bookTicketType)
            finish()
        }
    }

    fun queryVehicleInfo(vin: String?, plateNumber: String?) {
        val queryMap: MutableMap<String, String> = HashMap()
        // A VIN is sent as type 2 and a plate as type 1. If both are non-null, the plate
        // overwrites the VIN.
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
                    // Code 200 means an order exists: confirming opens its detail, and dismissing
                    // finishes this screen through ScanDismissCallback. Code 201 copies the
                    // vehicle data into the new maintenance form, with null firmName, vehicleId
                    // and fuelType as empty strings, and finishes this screen. Other codes do
                    // nothing.
                    if (info != null && info.code == 200){
                        showConfirmPopup(
                            "",
                            "该车牌已有预约单，即将进入车辆预约单进行操作。",
                            onConfirm={
                                NewMaintenanceDetailActivity.launch(mContext, info.data.ctOrderId)
                            },
                            hideCancel = true,
                            popupCallback = ScanDismissCallback(this@ScanConstratResultActivity)
                        )
                    }else if (info != null && info.code == 201){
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

                    // The message is prefixed with the VIN in parentheses if it is non-empty,
                    // otherwise with the plate. For example, plate "A123" with msg "no data" gives
                    // "(A123)no data".
                    var errorMsg = msg ?: "没有对应操作"
                    if (vin?.isNotEmpty() == true) {
                        errorMsg = "($vin)$errorMsg"
                    } else if (plateNumber?.isNotEmpty() == true){
                        errorMsg = "($plateNumber)$errorMsg"
                    }
                    // No dismiss callback is set here, so choosing rescan keeps the activity open,
                    // and only the cancel action finishes it.
                    showConfirmPopup(
                        content = errorMsg,
                        cancelText = "取消", confirmText = "重新扫一扫",
                        onConfirm = {
                            getScanHelper().resetScanning()
                        },
                        onCancel = {
                            finish()
                        }
                    )
                }

            })
    }

    companion object {
        fun startForResult(context: Activity, bookatickettype: Int) {
            val intent = Intent(context, ScanConstratResultActivity::class.java)
            intent.putExtra("bookatickettype", bookatickettype)
            // Request code 1100 identifies this scan in the caller's onActivityResult.
            context.startActivityForResult(intent, 1100)
        }
    }
}
