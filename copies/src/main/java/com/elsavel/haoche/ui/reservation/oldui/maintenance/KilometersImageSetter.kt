/*
 * Callable taking an image URL: it loads the URL into the activity's kilometer image view with a
 * placeholder and saves it as the order's kilometers image.
 */
package com.elsavel.haoche.ui.reservation.oldui.maintenance

import app.media.loadImageWithPlaceholder

internal class KilometersImageSetter(
    activity: MaintenanceDetailActivity,
) : (String) -> Unit {
    private val activity = activity

    override fun invoke(value: String) {
        val url = value
        activity.viewBinding.imageKm.loadImageWithPlaceholder(url)
        activity.orderParam.kilometersImg = url
    }
}
