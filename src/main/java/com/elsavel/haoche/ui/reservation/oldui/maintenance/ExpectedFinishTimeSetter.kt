/*
 * Shows a chosen time in the estimated-finish field and stores the same string in
 * orderParam.expectedFinishTime.
 */
package com.elsavel.haoche.ui.reservation.oldui.maintenance

class ExpectedFinishTimeSetter(
    private val activity: MaintenanceAddActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.binding.pevEstimatedFinishTime.setText(it)
        activity.orderParam.expectedFinishTime = it
    }
}
