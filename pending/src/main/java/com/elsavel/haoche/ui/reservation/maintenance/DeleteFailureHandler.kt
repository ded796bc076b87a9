package com.elsavel.haoche.ui.reservation.maintenance

import com.elsavel.model.entity.ResultBase

class DeleteFailureHandler(private val activity: MaintenanceDetailActivity) :
    Function3<Int, String, ResultBase?, Unit> {
    /**
     * Shows a fixed failure message. Code, msg and data are ignored, and the activity stays open.
     */
    override fun invoke(code: Int, msg: String, data: ResultBase?) {
        androidx.databinding.a_2.p(0, "删除失败", activity.mContext)
    }
}
