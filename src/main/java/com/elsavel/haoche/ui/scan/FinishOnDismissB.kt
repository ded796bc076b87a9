/*
 * Popup callback that finishes the given ManualInputActivity on dismissal, after the base callback
 * has run, exactly as FinishOnDismissA does.
 */
package com.elsavel.haoche.ui.scan

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class FinishOnDismissB(private val activity: ManualInputActivity<*>) : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) {
        super.onDismiss(popupView)
        activity.finish()
    }
}
