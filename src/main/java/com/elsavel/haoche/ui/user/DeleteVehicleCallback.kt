/*
 * Handles the delete-vehicle response. On success it posts both the fleet and the owner refresh
 * events without checking fleet or user, then closes the activity. On failure it runs the base
 * handling, logs verbosely and toasts the message or a default text.
 */
package com.elsavel.haoche.ui.user

import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.EventNotifier
import com.elsavel.model.entity.ResultBase
import app.util.LogUtils

class DeleteVehicleCallback(
    private val activity: AddOrEditVehicleInfoActivity
) : ResultBaseObservable<String>() {

    override fun onSuccess(s: String?) {
        EventNotifier.fleetVehiclesAdded()
        EventNotifier.ownerVehicleAdded()
        activity.finish()
    }

    override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
        super.onFail(errorCode, msg, errorResult)
        LogUtils.logVerboseWithTag(
            activity.TAG,
            "删除车辆失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
        )
        activity.showLongToast(
            msg ?: "删除车辆失败"
        )
    }
}
