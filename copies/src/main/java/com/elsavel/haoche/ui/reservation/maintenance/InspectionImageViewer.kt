/*
 * Opens a preview of the order's inspection image when its RoundImageView is tapped, using the
 * editable flag it was built with. A null model.inspectionImg makes the tap do nothing. Unlike the
 * other image viewers here, it builds its InspectionImageCallback from the activity alone, without
 * the model.
 */
package com.elsavel.haoche.ui.reservation.maintenance

import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.csdn.roundview.RoundImageView

class InspectionImageViewer(
        private val model: MaintenanceModel,
        private val activity: MaintenanceDetailActivity,
        private val editable: Boolean
) : Function1<RoundImageView, Unit> {
    override fun invoke(view: RoundImageView) {
        val inspectionImgPath = model.inspectionImg
        if (inspectionImgPath != null) {
            val mContext = activity.mContext
            com.elsavel.widget.viewer.ImageViewer.previewImage(
                mContext,
                view,
                inspectionImgPath,
                editable,
                com.elsavel.haoche.ui.reservation.maintenance.InspectionImageCallback(activity)
            )
        }
    }
}
