/*
 * Hands each successfully loaded MaintenanceModel straight to the activity's onModelUpdated, so
 * the activity receives every detail result as loaded.
 */
package com.elsavel.haoche.ui.reservation.newui

import com.elsavel.haoche.ui.reservation.model.MaintenanceModel

class DetailSuccessCallback(
    private val activity: NewMaintenanceDetailActivity
) : (MaintenanceModel) -> Unit {
    override fun invoke(result: MaintenanceModel) {
        handleDetailSuccess(result)
    }

    private fun handleDetailSuccess(result: MaintenanceModel) {
        activity.onModelUpdated(result)
    }
}
