package com.elsavel.haoche.ui.scan

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/** Closes the scanning page once the owner/fleet choice popup is dismissed */
class OwnerChoiceDismissCallback(private val activity: ScanningActivity<*>) : SimpleCallback() {
    /**
     * Closes the scan page on any dismissal, including after a choice.
     */
    override fun onDismiss(popupView: BasePopupView) {
        super.onDismiss(popupView)
        activity.finish()
    }
}
