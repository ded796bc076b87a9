/*
 * Handles a successful delete in three steps: a fixed toast, a notice through EventNotifier to
 * update the order list, then finishing the detail activity.
 */
package com.elsavel.haoche.ui.reservation.newui

import com.elsavel.ext.showToast
import com.elsavel.haoche.EventNotifier

class DeleteSuccessCallback(
    private val activity: NewMaintenanceDetailActivity
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        onDeleteSuccess(result)
    }

    private fun onDeleteSuccess(result: Any?) {
        showToast(activity.mContext, "删除成功")
        EventNotifier.updateCtOrderList()
        activity.finish()
    }
}
