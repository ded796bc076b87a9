/*
 * Handles a successful delete on the maintenance detail screen by showing a toast, posting a
 * list-refresh event on the default EventBus, and closing the activity.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui

import com.elsavel.ext.showToast
import com.elsavel.model.entity.Event
import org.greenrobot.eventbus.EventBus

/**
 * Sends the updateCtOrderList Event first, then finishes this detail activity.
 */
internal class NewMaintenanceDeleteSuccess(private val activity: NewMaintenanceDetailActivity) :
    (Any) -> Unit {
    /**
     * The delete result is ignored, so every success takes the same path.
     */
    override fun invoke(p1: Any) {
        showToast(activity.mContext, "删除成功", 0)
        EventBus.getDefault().post(Event("updateCtOrderList", ""))
        activity.finish()
    }
}
