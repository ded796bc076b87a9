/*
 * Error callback that ignores the code and result and toasts only the message, using an empty
 * string when it is null.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui

import com.elsavel.ext.showToast
import com.elsavel.model.entity.ResultBase

internal class MaintenanceDetailFailRef(private val activity: NewMaintenanceDetailActivity) :
    (Int, String?, ResultBase<*>?) -> Unit {
    override fun invoke(p1: Int, p2: String?, p3: ResultBase<*>?) {
        showToast(activity, p2 ?: "")
    }

}
