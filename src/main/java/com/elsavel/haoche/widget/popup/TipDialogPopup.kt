/*
 * Shows a centered confirm dialog whose buttons only forward to caller callbacks. Neither click
 * dismisses it, so each callback gets the popup as receiver and must call dismiss itself.
 */
package com.elsavel.haoche.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.PopwindowTipDialogBinding
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class TipDialogPopup(context: Context,
                     val okClick: TipDialogPopup.() -> Unit,
                     val cancelClick: TipDialogPopup.() -> Unit,
                     val tipText: String = "是否确定退出登录？",
                     val showCancel: Boolean = true
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popwindow_tip_dialog

    override fun onCreate() {
        super.onCreate()
        val binding = PopwindowTipDialogBinding.bind(findViewById(R.id.ll_root))
        // When showCancel is false the close button is GONE, which leaves the confirm button as
        // the only control.
        binding.ibClose.visibility = if (showCancel) View.VISIBLE else View.GONE
        binding.ibClose.click { cancelClick() }
        binding.tvOk.click { okClick() }
        binding.tvTip.text = tipText
    }
}
