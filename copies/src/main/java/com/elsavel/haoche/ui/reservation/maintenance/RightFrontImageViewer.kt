package com.elsavel.haoche.ui.reservation.maintenance

import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.csdn.roundview.RoundImageView

/**
 * Opens a preview of the order's right-front image when its RoundImageView is tapped. It passes
 * the editable flag and a RightFrontImageCallback built from the activity and the model. When
 * model.rightFrontImg is null, nothing happens. The path is read at each tap, not when the viewer
 * is built.
 */
class RightFrontImageViewer(
        private val model: MaintenanceModel,
        private val activity: MaintenanceDetailActivity,
        private val editable: Boolean
) : Function1<RoundImageView, Unit> {
    override fun invoke(view: RoundImageView) {
        val rightFrontImgPath = model.rightFrontImg
        if (rightFrontImgPath != null) {
            val mContext = activity.mContext
            com.elsavel.widget.viewer.ImageViewer.previewImage(
                mContext,
                view,
                rightFrontImgPath,
                editable,
                com.elsavel.haoche.ui.reservation.maintenance.RightFrontImageCallback(activity, model)
            )
        }
    }
}
