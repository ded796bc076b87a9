/*
 * Works like DetailSuccessCallback, passing each successfully loaded MaintenanceModel to the
 * receiver's onModelUpdated without changing it.
 */
package com.elsavel.haoche.ui.reservation.newui

import com.elsavel.haoche.ui.reservation.model.MaintenanceModel

class DetailSuccessHandler(private val receiver: NewMaintenanceDetailActivity) : (MaintenanceModel) -> Unit {
    override fun invoke(model: MaintenanceModel) {
        handleDetailSuccess(model)
    }

    private fun handleDetailSuccess(model: MaintenanceModel) {
        receiver.onModelUpdated(model)
    }
}
