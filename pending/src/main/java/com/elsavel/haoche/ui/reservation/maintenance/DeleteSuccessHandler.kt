package com.elsavel.haoche.ui.reservation.maintenance

import com.elsavel.model.entity.Event
import com.elsavel.ext.showToast

class DeleteSuccessHandler(private val activity: MaintenanceDetailActivity) :
    Function1<Any?, Unit> {
    /**
     * Ignores the result, shows success, posts an updateCtOrderList event, then finishes the
     * activity.
     */
    override fun invoke(result: Any?) {
        showToast(activity.mContext, "删除成功", 0)
        zi.b_2.b().e(Event("updateCtOrderList", ""))
        activity.finish()
    }
}
