package com.elsavel.haoche.ui.reservation.oldui.maintenance

// Callback for the image viewer that ignores the result.
internal object NoOpImageCallback : (String) -> Unit {
    /**
     * Left empty, so the string the viewer hands back is discarded.
     */
    override fun invoke(value: String) {
    }
}
