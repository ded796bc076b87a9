package com.elsavel.haoche.ui.reservation.oldui.maintenance

import android.view.View

/**
 * Same forwarding as ClickViewReference; each call goes straight to onOdometerTypeClick.
 */
class ClickViewClickReference(private val activity: MaintenanceAddActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.onOdometerTypeClick(view)
    }
}
