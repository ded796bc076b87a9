/*
 * Shows a chosen time in pevTimeOfTheAccident and stores the same string in
 * orderParam.intoInsuranceTime.
 */
package com.elsavel.haoche.ui.reservation.oldui.maintenance

class InsuranceTimeSetter(
    private val activity: MaintenanceAddActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.binding.pevTimeOfTheAccident.setText(it)
        activity.orderParam.intoInsuranceTime = it
    }
}
