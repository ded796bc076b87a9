/*
 * Handles a vehicle lookup by VIN or plate. A found record is checked against the other field the
 * user typed and may raise a one-time dialog that offers to edit the stored vehicle. The form is
 * then filled and the car model queried. No record clears the binding ids instead.
 */
package com.elsavel.haoche.ui.fleet

import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.bean.response.FleetResponse
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.ui.user.AddOrEditVehicleInfoActivity
import com.elsavel.model.entity.ResultBase
import com.lxj.xpopup.interfaces.OnConfirmListener
import app.model.showConfirmOnce
import app.util.logVerboseWithTag

/**
 * 根据VIN码 车牌号 查询车辆信息回调
 */
class SearchVinObserver(val vin: String?, activity: AddFleetAndVehiceInfoActivity, val plate: String?) :
    ResultBaseObservable<SearchUserInfo>() {
    override fun onSuccess(t: SearchUserInfo?) {
        if (t != null)
        {
            // The cross-check only runs when bindingStatus equals "1"; other records are filled in
            // without comparison.
            if (t.bindingStatus == "1")
            {
                // A non-blank VIN wins: when both are given, only the plate is compared.
                if (!vin.isNullOrBlank())
                {
                    val fullNumber = activity.getFullPlateNumber()
                    // A blank typed plate never counts as a mismatch, so an empty field raises no
                    // dialog.
                    if (t.carNumber != fullNumber && !fullNumber.isNullOrBlank())
                    {
                        activity.showConfirmOnce(
                            "此VIN码和系统数据不匹配",
                            "请更新系统数据",
                            onConfirm = confirmUpdateListener(
                                t,
                                activity
                            )
                        )
                    }
                }
                else if (!plate.isNullOrBlank())
                {
                    val frameNumberText = activity.getUpperFrameNumber()
                    // Same rule for the frame number: the upper-cased typed value is compared only
                    // when it is non-blank.
                    if (t.frameNumber != frameNumberText && !frameNumberText.isNullOrBlank())
                    {
                        activity.showConfirmOnce(
                            "此车牌号和系统数据不匹配",
                            "请更新系统数据",
                            onConfirm = confirmUpdateListener(
                                t,
                                activity
                            )
                        )
                    }
                }
            }
            // Runs whether or not the dialog was shown.
            activity.fillVehicleInfo(t, vin, plate)
            t?.let {
                activity.queryCarModel(it.frameNumber, it.modelName)
            }
        } else
        {
            // With no record, ids left over from an earlier match are cleared.
            activity.searchUserInfo.bindingStatus = null
            activity.searchUserInfo.vehicleId = null
            val text = activity.binding.pevModel.text
            // Falls back to the typed VIN and the text the model field currently shows.
            activity.queryCarModel(vin, text?.toString())
        }
    }

    override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
        // Apart from the base class handling, a failure only adds a verbose log.
        super.onFail(code, msg, result)
        logVerboseWithTag(
            activity.TAG, "VIN码 车牌号 查询车辆信息: errorCode = [" + code + "], msg = [" + msg + "], errorResult = [" + result + "]"
        )
    }

    private val activity: AddFleetAndVehiceInfoActivity = activity

    companion object {
        /**
         * 数据不匹配时，确认后以查询到的车辆信息进入编辑车辆页面
         */
        private fun confirmUpdateListener
        (
            info: SearchUserInfo,
            activity: AddFleetAndVehiceInfoActivity
        ): OnConfirmListener {
            // Both start null and the confirm branch fills exactly one, so the editor gets either
            // a fleet wrapper with fleetId or an owner wrapper with ownerId.
            var fleetResponse: FleetResponse? = null
            var userIml: SearchUserInfo? = null
            return OnConfirmListener {
                if (info.isFleetOpen())
                {
                    val newFleetResponse = FleetResponse()
                    fleetResponse = newFleetResponse
                    newFleetResponse.editCarInfo = info
                    fleetResponse?.fleetId = info.fleetId
                } else
                {
                    val newUserInfo = SearchUserInfo()
                    userIml = newUserInfo
                    newUserInfo.editCarInfoImpl = info
                    userIml?.ownerId = info.ownerId
                }
                AddOrEditVehicleInfoActivity.Companion.start(
                    activity.mContext,
                    ViewType.EDIT,
                    fleetResponse,
                    userIml
                )
                activity.finish()
            }
        }
    }
}
