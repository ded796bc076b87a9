/*
 * Popup callback that finishes the given ManualInputActivity once the popup is dismissed, after
 * the base callback has run.
 */
package com.elsavel.haoche.ui.scan

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class FinishOnDismissA(private val activity: ManualInputActivity<*>) : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) {
        super.onDismiss(popupView)
        activity.finish()
    }
}
