/*
 * Handles a failed delete by showing a fixed short toast through the activity's mContext. The
 * message is the same for any failure code, server message or result.
 */
package com.elsavel.haoche.ui.reservation.newui

import com.elsavel.ext.showToast
import com.elsavel.model.entity.ResultBase

class DeleteFailCallback(
    private val activity: NewMaintenanceDetailActivity
) : (Int, String?, ResultBase<*>) -> Unit {
    override fun invoke(code: Int, message: String?, result: ResultBase<*>) {
        onDeleteFail(code, message, result)
    }

    private fun onDeleteFail(code: Int, message: String?, result: ResultBase<*>) {
        showToast(activity.mContext, "删除失败")
    }
}
