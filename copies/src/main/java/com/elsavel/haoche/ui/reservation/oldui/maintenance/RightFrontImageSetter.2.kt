/*
 * Callable taking an image URL: it first records the URL as the order's right-front image, then
 * loads it into the matching view with a placeholder.
 */
package com.elsavel.haoche.ui.reservation.oldui.maintenance

import media.loadImageWithPlaceholder

internal class RightFrontImageSetter(
    activity: MaintenanceDetailActivity,
) : (String) -> Unit {
    private val activity = activity

    override fun invoke(value: String) {
        val url = value
        activity.orderParam.rightFrontImage = url
        val imageView = activity.viewBinding.tvRightFrontImg
        imageView.loadImageWithPlaceholder(url)
    }
}
