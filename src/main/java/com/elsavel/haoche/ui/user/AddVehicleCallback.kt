/*
 * Handles the add-vehicle request's result for AddOrEditVehicleInfoActivity. On success it shows a
 * toast, posts refresh events and closes the screen. On failure it runs the base handling, logs
 * verbosely, and toasts the server message or a default text.
 */
package com.elsavel.haoche.ui.user

import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.EventNotifier
import com.elsavel.model.entity.ResultBase
import app.util.LogUtils

class AddVehicleCallback(
    private val activity: AddOrEditVehicleInfoActivity
) : ResultBaseObservable<SearchUserInfo>() {

    override fun onSuccess(searchUserInfo: SearchUserInfo?) {
        activity.showLongToast("添加车辆成功")
        // The two checks are independent, so both events fire when fleet and user are both set.
        if (activity.fleet != null) {
            EventNotifier.fleetVehiclesAdded()
        }
        if (activity.user != null) {
            EventNotifier.ownerVehicleAdded()
        }
        activity.finish()
    }

    override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
        super.onFail(errorCode, msg, errorResult)
        LogUtils.logVerboseWithTag(
            activity.TAG,
            "添加车辆失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
        )
        activity.showLongToast(
            msg ?: "添加车辆失败"
        )
    }
}
