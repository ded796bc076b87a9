/*
 * Callable taking an image URL: it shows the URL in the activity's odometer view with a
 * placeholder and stores it as the order's dashboard image.
 */
package com.elsavel.haoche.ui.reservation.oldui.maintenance

import app.media.loadImageWithPlaceholder

internal class DashboardImageSetter(
    activity: MaintenanceDetailActivity,
) : (String) -> Unit {
    private val activity = activity

    override fun invoke(value: String) {
        val url = value
        activity.viewBinding.imageOdometer.loadImageWithPlaceholder(url)
        activity.orderParam.dashboardImg = url
    }
}
