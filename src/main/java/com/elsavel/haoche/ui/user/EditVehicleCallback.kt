/*
 * Handles the edit-vehicle response for AddOrEditVehicleInfoActivity, and its failure path matches
 * the add path. On success it toasts and posts refresh events for whichever of fleet and user is
 * set. It then broadcasts the edited vehicleInfo and returns a result before finishing.
 */
package com.elsavel.haoche.ui.user

import android.app.Activity
import android.content.Intent
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.EventNotifier
import com.elsavel.model.entity.ResultBase
import app.util.LogUtils

class EditVehicleCallback(
    private val activity: AddOrEditVehicleInfoActivity
) : ResultBaseObservable<Any>() {

    override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
        super.onFail(errorCode, msg, errorResult)
        LogUtils.logVerboseWithTag(
            activity.TAG,
            "修改车辆失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
        )
        activity.showLongToast(
            msg ?: "修改车辆失败"
        )
    }

    override fun onSuccess(t: Any?) {
        activity.showLongToast("修改车辆成功")
        if (activity.fleet != null) {
            EventNotifier.fleetVehiclesAdded()
        }
        if (activity.user != null) {
            EventNotifier.ownerVehicleAdded()
        }
        EventNotifier.postVehicleInfo(activity.vehicleInfo)
        // The result must be set before finish() so it reaches the caller; it carries
        // registrationTime under the "listingDate" extra.
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra("listingDate", activity.vehicleInfo.registrationTime)
        )
        activity.finish()
    }
}
