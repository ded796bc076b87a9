/*
 * Behaves the same as RequestFailCallback: the failure message goes into a long toast, and a fixed
 * text replaces it only when it is null.
 */
package com.elsavel.haoche.ui.reservation.newui

import com.elsavel.model.entity.ResultBase

class RequestFailHandler(
    private val activity: NewMaintenanceDetailActivity
) : (Int, String?, ResultBase<*>) -> Unit {
    override fun invoke(code: Int, message: String?, result: ResultBase<*>) {
        onRequestFail(code, message, result)
    }

    private fun onRequestFail(code: Int, message: String?, result: ResultBase<*>) {
        activity.showLongToast(message ?: "请求失败")
    }
}
