package com.elsavel.haoche.ui.reservation.oldui.maintenance

import android.view.View

/**
 * Forwards the view to onOdometerTypeClick with nothing else in between.
 */
class ClickViewHandler(private val activity: MaintenanceAddActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.onOdometerTypeClick(view)
    }
}
