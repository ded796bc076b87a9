/*
 * After a successful delete, shows a toast, posts an updateCtOrderList event with an empty payload
 * on the default EventBus, and then finishes the activity.
 */
package com.elsavel.haoche.ui.reservation.maintenance

import com.elsavel.model.entity.Event
import com.elsavel.ext.showToast
import org.greenrobot.eventbus.EventBus

class DeleteSuccessHandler(private val activity: MaintenanceDetailActivity) :
    Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        showToast(activity.mContext, "删除成功", 0)
        EventBus.getDefault().post(Event("updateCtOrderList", ""))
        activity.finish()
    }
}
