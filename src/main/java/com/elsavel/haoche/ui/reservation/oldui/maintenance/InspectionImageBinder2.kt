/*
 * Callable taking a round image view: it opens the model's inspection image from that view through
 * the image viewer, using the activity's context.
 */
package com.elsavel.haoche.ui.reservation.oldui.maintenance

import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.widget.viewer.ImageViewerHelper
import com.csdn.roundview.RoundImageView

internal class InspectionImageBinder2(
    model: MaintenanceModel,
    activity: MaintenanceDetailActivity,
) : (RoundImageView) -> Unit {
    private val model = model
    private val activity = activity

    override fun invoke(view: RoundImageView) {
        val imgView = view
        // The path is read only when this runs, and null skips the viewer. Because the callback is
        // NoOpImageCallback, whatever the viewer passes back is ignored and never reaches the
        // model or order.
        model.inspectionImg?.let { imgPath ->
            ImageViewerHelper.showImageWithCallback(
                activity.mContext,
                imgView,
                imgPath,
                false,
                NoOpImageCallback
            )
        }
    }
}
