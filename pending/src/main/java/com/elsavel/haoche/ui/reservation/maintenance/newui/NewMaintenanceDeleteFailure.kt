package com.elsavel.haoche.ui.reservation.maintenance.newui

import androidx.databinding.a_2
import com.elsavel.model.entity.ResultBase

/**
 * Ignores the code, message and result and passes fixed failure text to a_2.p.
 */
internal class NewMaintenanceDeleteFailure(private val activity: NewMaintenanceDetailActivity) :
    (Int, String?, ResultBase<*>?) -> Unit {
    override fun invoke(p1: Int, p2: String?, p3: ResultBase<*>?) {
        a_2.p(0, "删除失败", activity.mContext)
    }
}
