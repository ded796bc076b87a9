/*
 * Shows a fixed delete-failed toast on the activity's context for every failure, and ignores the
 * code, message and data it is given.
 */
package com.elsavel.haoche.ui.reservation.maintenance

import com.elsavel.model.entity.ResultBase
import com.elsavel.ext.showToast

class DeleteFailureHandler(private val activity: MaintenanceDetailActivity) :
    Function3<Int, String, ResultBase?, Unit> {
    override fun invoke(code: Int, msg: String, data: ResultBase?) {
        showToast(activity.mContext, "删除失败", 0)
    }
}
