package com.elsavel.haoche.ui.reservation.maintenance.newui

import androidx.databinding.a_2
import com.elsavel.model.entity.ResultBase

/**
 * Ignores the error code, message and result and reports fixed failure text.
 */
internal class MaiKaDetailsDeleteFailure(val activity: MaiKaDetailsActivity) :
    (Int, String?, ResultBase<*>?) -> Unit {
    override fun invoke(p1: Int, p2: String?, p3: ResultBase<*>?) {
        a_2.p(0, "删除失败", activity.mContext)
    }
}
