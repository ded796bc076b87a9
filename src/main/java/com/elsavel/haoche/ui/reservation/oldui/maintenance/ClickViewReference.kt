package com.elsavel.haoche.ui.reservation.oldui.maintenance

import android.view.View

/**
 * Wraps onOdometerTypeClick as a (View) -> Unit so it can be passed as a function.
 */
class ClickViewReference(private val activity: MaintenanceAddActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.onOdometerTypeClick(view)
    }
}
