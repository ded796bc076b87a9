package com.elsavel.haoche.ui.reservation.maintenance

import com.elsavel.model.entity.Event

class DeleteSuccessHandler(private val activity: MaintenanceDetailActivity) :
    Function1<Any?, Unit> {
    /**
     * Ignores the result, shows success, posts an updateCtOrderList event, then finishes the
     * activity.
     */
    override fun invoke(result: Any?) {
        androidx.databinding.a_2.p(0, "删除成功", activity.mContext)
        zi.b_2.b().e(Event("updateCtOrderList", ""))
        activity.finish()
    }
}
