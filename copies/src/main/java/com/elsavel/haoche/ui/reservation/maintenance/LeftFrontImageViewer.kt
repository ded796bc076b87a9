/*
 * Opens a preview of the order's left-front image when its RoundImageView is tapped. It passes the
 * editable flag and a LeftFrontImageCallback built from the activity and the model. When
 * model.leftFrontImg is null, nothing happens. The path is read at each tap, not when the viewer
 * is built.
 */
package com.elsavel.haoche.ui.reservation.maintenance

import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.csdn.roundview.RoundImageView

class LeftFrontImageViewer(
        private val model: MaintenanceModel,
        private val activity: MaintenanceDetailActivity,
        private val editable: Boolean
) : Function1<RoundImageView, Unit> {
    override fun invoke(view: RoundImageView) {
        val leftFrontImgPath = model.leftFrontImg
        if (leftFrontImgPath != null) {
            val mContext = activity.mContext
            com.elsavel.widget.viewer.ImageViewer.previewImage(
                mContext,
                view,
                leftFrontImgPath,
                editable,
                com.elsavel.haoche.ui.reservation.maintenance.LeftFrontImageCallback(activity, model)
            )
        }
    }
}
