/*
 * Popup callback that finishes the given ManualInputConstratActivity after the default dismiss
 * handling, once the popup closes.
 */
package com.elsavel.haoche.ui.reservation.scan

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class ManualInputDismissCallback(private val activity: ManualInputConstratActivity) : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        activity.finish()
    }
}
