/*
 * Forwards any View it is invoked with to MaintenanceDetailActivity.choosekView and holds only the
 * activity.
 */
package com.elsavel.haoche.ui.reservation.maintenance

import android.view.View

class ChooseViewAdapterB internal constructor(private val activity: MaintenanceDetailActivity) :
    Function1<View, Unit> {
    override fun invoke(v: View) {
        activity.choosekView(v)
    }

}
