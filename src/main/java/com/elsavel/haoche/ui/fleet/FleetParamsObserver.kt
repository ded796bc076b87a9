/*
 * Handles the result of looking up fleets by phone number for the add-fleet screen. It sets the
 * activity's fleetParams before each fillFleetInfo call. A failure clears the fleet and fills the
 * form with null, several matches open a picker popup, and a single match is used directly.
 */
package com.elsavel.haoche.ui.fleet

import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.params.AddFleetParams
import com.elsavel.haoche.widget.popup.SelectCarPopup
import com.elsavel.model.entity.ResultBase
import com.lxj.xpopup.XPopup
import app.util.LogUtils

class FleetParamsObserver(private val activity: AddFleetAndVehiceInfoActivity) :
    ResultBaseObservable<List<AddFleetParams>>() {
    override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
        super.onFail(errorCode, msg, errorResult)
        LogUtils.logVerboseWithTag(activity.TAG,"手机号查询车队信息: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
        activity.fleetParams = null
        activity.fillFleetInfo(activity.fleetParams)
    }

    override fun onSuccess(list: List<AddFleetParams>?) {
        val size = list?.size ?: 0
        // A null or empty list falls through both branches, leaving the activity's current fleet
        // and form unchanged.
        if (size > 1) {
            XPopup.Builder(activity.mContext)
                .asCustom(SelectCarPopup(activity.mContext, ArrayList(list!!)) {
                    activity.fleetParams = it as AddFleetParams
                    activity.fillFleetInfo(activity.fleetParams)
                })
                .show()
        } else if (0 < size) {
            activity.fleetParams = list?.get(0)
            activity.fillFleetInfo(activity.fleetParams)
        }
    }
}
