/*
 * Passes each invoked View straight to MaintenanceDetailActivity.clickView and keeps no state
 * besides the activity.
 */
package com.elsavel.haoche.ui.reservation.maintenance

import android.view.View

class ClickViewAdapterD internal constructor(private val activity: MaintenanceDetailActivity) :
    Function1<View, Unit> {
    override fun invoke(v: View) {
        activity.clickView(v)
    }

}
