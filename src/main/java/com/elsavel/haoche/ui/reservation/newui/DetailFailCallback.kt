/*
 * Sends a failed detail load to the activity's onLoadError. The code, message and result pass
 * through unchanged, so the activity alone decides how the error is shown.
 */
package com.elsavel.haoche.ui.reservation.newui

import com.elsavel.model.entity.ResultBase

class DetailFailCallback(
    private val activity: NewMaintenanceDetailActivity
) : (Int, String?, ResultBase<*>) -> Unit {
    override fun invoke(code: Int, message: String?, result: ResultBase<*>) {
        handleDetailFail(code, message, result)
    }

    private fun handleDetailFail(
        code: Int,
        message: String?,
        result: ResultBase<*>
    ) {
        activity.onLoadError(code, message, result)
    }
}
