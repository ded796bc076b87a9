package com.elsavel.haoche.ui.reservation.oldui.maintenance

import android.view.View

/**
 * Same forwarding as ChooseViewReference; each call goes straight to onMaintenanceTypeClick.
 */
class ChooseViewClickReference(private val activity: MaintenanceAddActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.onMaintenanceTypeClick(view)
    }
}
