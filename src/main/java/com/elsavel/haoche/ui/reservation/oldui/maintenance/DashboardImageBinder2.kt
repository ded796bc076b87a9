/*
 * Callable taking a round image view: it opens the model's dashboard image from that view in the
 * editable image viewer, using the activity's context.
 */
package com.elsavel.haoche.ui.reservation.oldui.maintenance

import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.widget.viewer.ImageViewerHelper
import com.csdn.roundview.RoundImageView

internal class DashboardImageBinder2(
    model: MaintenanceModel,
    activity: MaintenanceDetailActivity,
) : (RoundImageView) -> Unit {
    private val model = model
    private val activity = activity

    override fun invoke(view: RoundImageView) {
        val imgView = view
        // The path is read only when this runs, and when dashboardImg is null no viewer opens.
        model.dashboardImg?.let { imgPath -> ImageViewerHelper.showEditableImage(activity.mContext, imgView, imgPath) }
    }
}
