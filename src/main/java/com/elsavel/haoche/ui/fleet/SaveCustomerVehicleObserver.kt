/*
 * Handles the server reply to creating a customer vehicle. On success it toasts, may open pickup
 * billing with the returned record, asks the search user list to refresh and closes the activity.
 * On failure it logs the details and shows the server message.
 */
package com.elsavel.haoche.ui.fleet

import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.ui.billing.PickUpBillingActivity
import com.elsavel.model.entity.ResultBase
import app.util.logVerboseWithTag

/**
 * 新建客户车辆请求回调
 */
class SaveCustomerVehicleObserver(runBilling: Boolean, activity: AddFleetAndVehiceInfoActivity) :
    ResultBaseObservable<SearchUserInfo>() {
    /**
     * Fixed at construction; true passes a successful result on to pickup billing, together with
     * the activity's projectResponseExtra, before the activity closes.
     */
    private val openBilling: Boolean = runBilling

    override fun onSuccess(searchUserInfo: SearchUserInfo?) {
        if (!openBilling)
        {
            activity.showLongToast("新建客户车辆成功")
            EventNotifier.refreshSearchUserList()
            activity.finish()
        }
        else
        {
            activity.showLongToast("新建客户车辆成功")
            PickUpBillingActivity.start2(
                activity.mContext, searchUserInfo,
                projectResponse = activity.projectResponseExtra
            )
            EventNotifier.refreshSearchUserList()
            activity.finish()
        }
    }

    override fun onFail(code: Int, msg: String?, result: ResultBase<*>?) {
        super.onFail(code, msg, result)
        logVerboseWithTag(
            activity.TAG, "新建客户车辆失败: errorCode = [" + code + "], msg = [" + msg + "], errorResult = [" + result + "]"
        )
        // A null server message falls back to the fixed failure text.
        activity.showLongToast(msg ?: "新建客户车辆失败")
    }

    private val activity: AddFleetAndVehiceInfoActivity = activity
}
