/*
 * Turns the result of a create-customer-vehicle request into UI steps on
 * AddUserAndVehiceInfoActivity: a success toast, a refresh of the search user list through
 * EventNotifier, then closing the activity, with a jump to PickUpBillingActivity in between when
 * toBilling is set.
 */
package com.elsavel.haoche.ui.user

import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.ui.billing.PickUpBillingActivity
import com.elsavel.model.entity.ResultBase

internal class VehicleSaveObserver(
    private val toBilling: Boolean,
    private val activity: com.elsavel.haoche.ui.user.AddUserAndVehiceInfoActivity,
) : ResultBaseObservable<SearchUserInfo>() {
    override fun onSuccess(info: SearchUserInfo?) {
        if (!toBilling) {
            activity.showLongToast("新建客户车辆成功")
            com.elsavel.haoche.EventNotifier.refreshSearchUserList()
            activity.finish()
        } else {
            activity.showLongToast("新建客户车辆成功")
            // Runs before finish(), while mContext still belongs to the running activity; info may
            // be null and is passed on as is, and appointmentId is null when the intent holds no
            // appointment.
            PickUpBillingActivity.start2(
                activity.mContext,
                info,
                projectResponse = activity.getProjectResponseFromIntent(),
                appointmentId = activity.getAppointmentResponseFromIntent()?.appointmentId
            )
            com.elsavel.haoche.EventNotifier.refreshSearchUserList()
            activity.finish()
        }
    }

    override fun onFail(
        errorCode: Int,
        msg: String?,
        errorResult: ResultBase<*>?
    ) {
        super.onFail(errorCode, msg, errorResult)
        // The fixed failure text is shown only when msg is null.
        activity.showLongToast(msg ?: "新建客户车辆失败")
    }
}
