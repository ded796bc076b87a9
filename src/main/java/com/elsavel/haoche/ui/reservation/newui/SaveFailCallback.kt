/*
 * Reports a failed save as a long toast of the server's message. When that message is null, a
 * fixed text is shown instead.
 */
package com.elsavel.haoche.ui.reservation.newui

import com.elsavel.model.entity.ResultBase

class SaveFailCallback(
    private val activity: NewMaintenanceDetailActivity
) : (Int, String?, ResultBase<*>) -> Unit {
    override fun invoke(code: Int, message: String?, result: ResultBase<*>) {
        onSaveFail(code, message, result)
    }

    private fun onSaveFail(code: Int, message: String?, result: ResultBase<*>) {
        activity.showLongToast(message ?: "修改失败")
    }
}
