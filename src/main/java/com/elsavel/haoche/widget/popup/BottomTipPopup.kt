/*
 * Shows a bottom popup with the popwindow_bottom_tip_view layout and adds no behaviour of its own.
 */
package com.elsavel.haoche.widget.popup

import android.content.Context
import com.elsavel.haoche.R
import com.lxj.xpopup.core.BottomPopupView

class BottomTipPopup (context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popwindow_bottom_tip_view
    }

    override fun onCreate() {
        super.onCreate()
    }
}
