/*
 * Shows a centered notice with a caller-supplied tip text. The close button only dismisses it; the
 * confirm button runs okClick and then dismisses it.
 */
package com.elsavel.haoche.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.PopwindowSxNoticeBinding
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class SxNoticePopup(context: Context, val okClick: SxNoticePopup.() -> Unit, val tipText: String) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popwindow_sx_notice

    override fun onCreate() {
        super.onCreate()
        val binding = PopwindowSxNoticeBinding.bind(findViewById(R.id.ll_root))
        binding.ibClose.click { dismiss() }
        binding.tvOk.click {
            // Runs before dismiss, with the popup as receiver, so the callback can still use this
            // popup while it is showing.
            okClick()
            dismiss()
        }
        binding.tvTip.text = tipText
    }
}
