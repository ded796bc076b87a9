/*
 * Handles the reply to a vehicle lookup by VIN or plate number for AddUserAndVehiceInfoActivity.
 * When a record comes back, it is copied into the form with fillVehicleFromInfo and its frame
 * number and model name go to queryModelByVin. If the record's bindingStatus is "1" and the other
 * identifier on the form disagrees with it, showConfirmOnce also offers to open
 * AddOrEditVehicleInfoActivity in edit mode and close this page. With no record, bindingStatus and
 * vehicleId are cleared and the model is looked up from the typed VIN and current model text,
 * while failures are only logged.
 */
package com.elsavel.haoche.ui.user

import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.bean.response.FleetResponse
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.model.entity.ResultBase
import app.model.showConfirmOnce
import app.util.LogUtils

internal class VehicleSearchObserver(
    private val vinCode: String?,
    private val activity: AddUserAndVehiceInfoActivity,
    private val plateNumber: String?,
) : ResultBaseObservable<SearchUserInfo>() {
    override fun onSuccess(info: SearchUserInfo?) {
        // Inside run the receiver is info, so frameNumber and modelName used further down resolve
        // to info's own properties.
        info?.run {
            // Only bindingStatus "1" triggers the mismatch checks; any other value, including
            // null, goes straight to filling the form.
            if (info.bindingStatus == "1") {
                // Filled in when the user confirms the mismatch dialog, then passed to the edit page
                var fleetResponse: FleetResponse? = null
                var editCarInfo: SearchUserInfo? = null

                // A non-blank vinCode selects the VIN branch, which checks the plate; the plate
                // branch is tried only when vinCode is null or blank.
                if (vinCode != null && !vinCode.isBlank()) {
                    val readFullCarNumber = activity.readFullCarNumber()
                    // No dialog when the form's full car number is null or blank or equals
                    // info.carNumber; for example, a blank typed plate skips the dialog even
                    // though it differs from the record.
                    if (info.carNumber != readFullCarNumber && readFullCarNumber != null && !readFullCarNumber.isBlank()) {
                        // On confirm, a fleet-open record is wrapped in a FleetResponse with its
                        // fleetId, otherwise in a SearchUserInfo carrying ownerId; the other
                        // argument stays null when the edit page is started, and this activity
                        // then finishes.
                        activity.showConfirmOnce(
                            "此VIN码和系统数据不匹配",
                            "请更新系统数据",
                            onConfirm = {
                                if (info.isFleetOpen()) {
                                    fleetResponse = FleetResponse()
                                    fleetResponse?.editCarInfo = info
                                    fleetResponse?.fleetId = info.fleetId
                                } else {
                                    editCarInfo = SearchUserInfo()
                                    editCarInfo?.editCarInfoImpl = info
                                    editCarInfo?.ownerId = info.ownerId
                                }
                                AddOrEditVehicleInfoActivity.start(
                                    activity.mContext,
                                    ViewType.EDIT,
                                    fleetResponse,
                                    editCarInfo
                                )
                                activity.finish()
                            }
                        )
                    }
                } else if (plateNumber != null && !plateNumber.isBlank()) {
                    // Here the check runs the other way: the form's frame number from
                    // readUpperFrameNumber is compared with info.frameNumber.
                    val frameNumber = activity.readUpperFrameNumber()
                    // A null or blank frame number on the form, or one equal to the record's,
                    // shows no dialog.
                    if (info.frameNumber != frameNumber && frameNumber != null && !frameNumber.isBlank()
                    ) {
                        // Same confirm action as the VIN branch; only the dialog title differs.
                        activity.showConfirmOnce(
                            "此车牌号和系统数据不匹配",
                            "请更新系统数据",
                            onConfirm = {
                                if (info.isFleetOpen()) {
                                    fleetResponse = FleetResponse()
                                    fleetResponse?.editCarInfo = info
                                    fleetResponse?.fleetId = info.fleetId
                                } else {
                                    editCarInfo = SearchUserInfo()
                                    editCarInfo?.editCarInfoImpl = info
                                    editCarInfo?.ownerId = info.ownerId
                                }
                                AddOrEditVehicleInfoActivity.start(
                                    activity.mContext,
                                    ViewType.EDIT,
                                    fleetResponse,
                                    editCarInfo
                                )
                                activity.finish()
                            }
                        )
                    }
                }
            }
            // Reached for every non-null info, bound or not and whether or not a dialog was
            // requested, so the form always takes the returned record.
            activity.fillVehicleFromInfo(info, vinCode, plateNumber)
            activity.queryModelByVin(
                frameNumber,
                modelName
            )
        } ?: kotlin.run {
            // With no record, bindingStatus and vehicleId are reset so values from an earlier
            // match are not kept on vehicleInfo.
            activity.vehicleInfo.bindingStatus = null
            activity.vehicleInfo.vehicleId = null
            // vinCode may be null or blank here when the search was by plate; the model text is
            // whatever the field currently shows.
            activity.queryModelByVin(vinCode, activity.binding.pevModel.text?.toString())
        }
    }

    override fun onFail(
        errorCode: Int,
        msg: String?,
        errorResult: ResultBase<*>?
    ) {
        // After the base handling, the failure is only logged under the activity's TAG, and the
        // user sees no toast.
        super.onFail(errorCode, msg, errorResult)
        LogUtils.logVerboseWithTag(
            activity.TAG,
            "查询车辆信息: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
        )
    }
}
