package com.elsavel.haoche.ui.reservation.maintenance.newui

import com.elsavel.ext.showToast
import com.elsavel.model.entity.Event
import zi.b_2

/**
 * Sends the updateCtOrderList Event before finishing, then closes the details screen.
 */
internal class MaiKaDetailsDeleteSuccess(val activity: MaiKaDetailsActivity) :
    (Any) -> Unit {
    override fun invoke(p1: Any) {
        showToast(activity.mContext, "删除成功", 0)
        b_2.b().e(Event("updateCtOrderList", ""))
        activity.finish()
    }
}
