package com.elsavel.haoche.ui.reservation.maintenance.newui

import com.elsavel.model.entity.ResultBase
import com.elsavel.ext.showToast

/**
 * Only the message reaches showToast. A null message is replaced by an empty string.
 */
internal class MaintenanceDetailErrorCallback(private val activity: NewMaintenanceDetailActivity) :
    (Int, String?, ResultBase<*>?) -> Unit {
    override fun invoke(p1: Int, p2: String?, p3: ResultBase<*>?) {
        showToast(activity, p2 ?: "")
    }
}
