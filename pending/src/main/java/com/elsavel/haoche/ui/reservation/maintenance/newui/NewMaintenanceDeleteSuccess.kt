package com.elsavel.haoche.ui.reservation.maintenance.newui

import androidx.databinding.a_2
import com.elsavel.model.entity.Event
import zi.b_2

/**
 * Sends the updateCtOrderList Event first, then finishes this detail activity.
 */
internal class NewMaintenanceDeleteSuccess(private val activity: NewMaintenanceDetailActivity) :
    (Any) -> Unit {
    override fun invoke(p1: Any) {
        a_2.p(0, "删除成功", activity.mContext)
        b_2.b().e(Event("updateCtOrderList", ""))
        activity.finish()
    }
}
