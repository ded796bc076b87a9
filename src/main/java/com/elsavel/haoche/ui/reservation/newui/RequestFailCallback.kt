/*
 * Shows a failed request's message in a long toast. Only a null message, not an empty one, falls
 * back to a fixed text.
 */
package com.elsavel.haoche.ui.reservation.newui

import com.elsavel.model.entity.ResultBase

class RequestFailCallback(
    private val activity: NewMaintenanceDetailActivity
) : (Int, String?, ResultBase<*>) -> Unit {
    override fun invoke(code: Int, message: String?, result: ResultBase<*>) {
        onRequestFail(code, message, result)
    }

    private fun onRequestFail(code: Int, message: String?, result: ResultBase<*>) {
        activity.showLongToast(message ?: "请求失败")
    }
}
