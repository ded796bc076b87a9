package com.elsavel.haoche.ui.scan

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/** Closes the scanning page once the new vehicle popup is dismissed */
class NewVehicleDismissCallback(private val activity: ScanningActivity<*>) : SimpleCallback() {
    /**
     * Closes the scan page on any dismissal, whichever option was chosen.
     */
    override fun onDismiss(popupView: BasePopupView) {
        super.onDismiss(popupView)
        activity.finish()
    }
}
