/*
 * Opens a preview of the order's left-back image when its RoundImageView is tapped. It passes the
 * editable flag and a LeftBackImageCallback built from the activity and the model. If
 * model.leftBackImg is null, the tap does nothing. The path is read at each tap, not at
 * construction.
 */
package com.elsavel.haoche.ui.reservation.maintenance

import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.csdn.roundview.RoundImageView

class LeftBackImageViewer(
        private val model: MaintenanceModel,
        private val activity: MaintenanceDetailActivity,
        private val editable: Boolean
) : Function1<RoundImageView, Unit> {
    override fun invoke(view: RoundImageView) {
        val leftBackImgPath = model.leftBackImg
        if (leftBackImgPath != null) {
            val mContext = activity.mContext
            com.elsavel.widget.viewer.ImageViewer.previewImage(
                mContext,
                view,
                leftBackImgPath,
                editable,
                com.elsavel.haoche.ui.reservation.maintenance.LeftBackImageCallback(activity, model)
            )
        }
    }
}
