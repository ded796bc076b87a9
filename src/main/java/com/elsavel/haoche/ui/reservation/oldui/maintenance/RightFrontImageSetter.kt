/*
 * Stores a possibly null image string in orderParam.rightFrontImage, then shows it in the given
 * RoundImageView through loadImageWithPlaceholder.
 */
package com.elsavel.haoche.ui.reservation.oldui.maintenance

import app.media.loadImageWithPlaceholder
import com.csdn.roundview.RoundImageView

class RightFrontImageSetter(
    private val activity: MaintenanceAddActivity,
    private val view: RoundImageView
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        activity.orderParam.rightFrontImage = it
        view.loadImageWithPlaceholder(it)
    }
}
