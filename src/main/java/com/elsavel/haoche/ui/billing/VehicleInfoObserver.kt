/*
 * Handles the result of a request that updates the owner's details. Failures are logged and shown
 * as a toast. On success, a toast is shown and the activity's health22Name and health22Phone are
 * copied into the plate text and into the fleet and owner records of searchUserInfo.
 */
package com.elsavel.haoche.ui.billing

import app.model.UiHelper
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.model.entity.ResultBase

class VehicleInfoObserver(activity: PickUpBillingActivity) :
    ResultBaseObservable<Any>() {

    private val activity: PickUpBillingActivity = activity

    override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
        super.onFail(errorCode, msg, errorResult)
        LogUtils.logVerboseWithTag(
            activity.TAG,
            "修改车主信息失败: errorCode = [" + errorCode + "], msg = [" + msg + "], " +
                    "errorResult = [" + errorResult + "]"
        )
        // Falls back to a fixed message when the server message is null.
        activity.showLongToast(msg ?: "修改车主信息失败")
    }

    override fun onSuccess(result: Any?) {
        activity.showLongToast("修改车主信息成功！")
        // A null phone becomes the string "null" through toString() before it is passed to
        // UiHelper.
        activity.binding.tvNumberPlate.text = activity.health22Name + "  " + UiHelper.maskPhoneIfEnabled(activity.health22Phone.toString())
        activity.searchUserInfo?.fleet?.fleetName = activity.health22Name
        activity.searchUserInfo?.owner?.ownerName = activity.health22Name
        activity.searchUserInfo?.fleet?.contactWay = activity.health22Phone
        activity.searchUserInfo?.owner?.phone = activity.health22Phone
    }
}
