package com.elsavel.haoche.ui.reservation.oldui.maintenance

import android.view.View

/**
 * Wraps onMaintenanceTypeClick as a (View) -> Unit so it can be passed as a function.
 */
class ChooseViewReference(private val activity: MaintenanceAddActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.onMaintenanceTypeClick(view)
    }
}
