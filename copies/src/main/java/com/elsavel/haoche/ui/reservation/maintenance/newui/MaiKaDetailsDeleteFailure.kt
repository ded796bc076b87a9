/*
 * Failure callback for a delete request that ignores the code, message and result and toasts fixed
 * failure text.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui

import com.elsavel.ext.showToast
import com.elsavel.model.entity.ResultBase

internal class MaiKaDetailsDeleteFailure(val activity: MaiKaDetailsActivity) :
    (Int, String?, ResultBase<*>?) -> Unit {
    override fun invoke(p1: Int, p2: String?, p3: ResultBase<*>?) {
        showToast(activity.mContext, "删除失败", 0)
    }
}
