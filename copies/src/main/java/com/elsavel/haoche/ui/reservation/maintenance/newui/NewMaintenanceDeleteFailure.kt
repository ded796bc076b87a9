package com.elsavel.haoche.ui.reservation.maintenance.newui

import com.elsavel.model.entity.ResultBase
import com.elsavel.ext.showToast

/**
 * Ignores the code, message and result and passes fixed failure text to showToast.
 */
internal class NewMaintenanceDeleteFailure(private val activity: NewMaintenanceDetailActivity) :
    (Int, String?, ResultBase<*>?) -> Unit {
    override fun invoke(p1: Int, p2: String?, p3: ResultBase<*>?) {
        showToast(activity.mContext, "删除失败", 0)
    }
}
