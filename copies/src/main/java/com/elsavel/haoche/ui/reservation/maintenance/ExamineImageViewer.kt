/*
 * Opens a preview of the order's examine image when its RoundImageView is tapped. It passes the
 * editable flag and an ExamineImageCallback built from the activity and the model. If
 * model.examineImg is null, the tap does nothing. The path is read at tap time, so the preview
 * uses the model's current value.
 */
package com.elsavel.haoche.ui.reservation.maintenance

import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.csdn.roundview.RoundImageView

class ExamineImageViewer(
        private val model: MaintenanceModel,
        private val activity: MaintenanceDetailActivity,
        private val editable: Boolean
) : Function1<RoundImageView, Unit> {
    override fun invoke(view: RoundImageView) {
        val examineImgPath = model.examineImg
        if (examineImgPath != null) {
            val mContext = activity.mContext
            com.elsavel.widget.viewer.ImageViewer.previewImage(
                mContext,
                view,
                examineImgPath,
                editable,
                com.elsavel.haoche.ui.reservation.maintenance.ExamineImageCallback(activity, model)
            )
        }
    }
}
