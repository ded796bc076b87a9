/*
 * Success callback that passes the received model, possibly null, to
 * NewMaintenanceDetailActivity.bindMaintenanceModel together with the held activity.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui

import com.elsavel.haoche.ui.reservation.model.MaintenanceModel

internal class MaintenanceDetailSuccessCallback(private val activity: NewMaintenanceDetailActivity) :
    (MaintenanceModel?) -> Unit {
    override fun invoke(p1: MaintenanceModel?) {
        NewMaintenanceDetailActivity.bindMaintenanceModel(activity, p1)
    }
}
