package com.elsavel.haoche.ui.reservation.oldui.maintenance

import android.view.View

/**
 * Forwards the view to clickView with nothing else in between.
 */
class ClickViewHandler(private val activity: MaintenanceAddActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.onOdometerTypeClick(p1)
    }
}
