/*
 * Popup callback that finishes the given ScanConstratResultActivity after the default dismiss
 * handling, whenever the popup closes.
 */
package com.elsavel.haoche.ui.reservation.scan

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class ScanDismissCallback(private val activity: ScanConstratResultActivity) : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        activity.finish()
    }
}
