/*
 * Works the same way as DetailFailCallback: a failed detail load's code, message and result go
 * unchanged to the receiver's onLoadError.
 */
package com.elsavel.haoche.ui.reservation.newui

import com.elsavel.model.entity.ResultBase

class DetailFailHandler(private val receiver: NewMaintenanceDetailActivity) : (Int, String?, ResultBase<*>) -> Unit {
    override fun invoke(code: Int, message: String?, result: ResultBase<*>) {
        handleDetailFail(code, message, result)
    }

    private fun handleDetailFail(code: Int, message: String?, result: ResultBase<*>) {
        receiver.onLoadError(code, message, result)
    }
}
