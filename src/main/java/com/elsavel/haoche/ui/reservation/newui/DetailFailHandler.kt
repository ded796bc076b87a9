package com.elsavel.haoche.ui.reservation.newui

import com.elsavel.model.entity.ResultBase

/**
 * Passes the failure code, nullable message and raw result straight to the activity's onFail.
 */
class DetailFailHandler(private val receiver: NewMaintenanceDetailActivity) : (Int, String?, ResultBase<*>) -> Unit {
    override fun invoke(p1: Int, p2: String?, p3: ResultBase<*>) {
        handleDetailFail(p1, p2, p3)
    }

    private fun handleDetailFail(code: Int, message: String?, result: ResultBase<*>) {
        receiver.onLoadError(code, message, result)
    }
}
