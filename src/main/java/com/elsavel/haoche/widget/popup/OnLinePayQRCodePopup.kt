/*
 * Shows a centered popup with a title and a QR code image loaded from qrCodeString; its close
 * button dismisses it.
 */
package com.elsavel.haoche.widget.popup

import android.content.Context
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.PopwindowOnlinepayQrcodeBinding
import com.lxj.xpopup.core.CenterPopupView
import app.media.loadImageWithPlaceholder

class OnLinePayQRCodePopup(
    context: Context,
    val qrCodeString: String,
    var title: String
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popwindow_onlinepay_qrcode

    override fun onCreate() {
        super.onCreate()
        // Binds to the ll_root view of the layout from getImplLayoutId, so that id must exist in
        // that layout.
        val popwindowOnlinepayQrcodeBinding = PopwindowOnlinepayQrcodeBinding.bind(findViewById(R.id.ll_root))
        val imageQR = popwindowOnlinepayQrcodeBinding.imageQR
        imageQR.loadImageWithPlaceholder(qrCodeString)

        // The title is read only here, so changing it after onCreate does not update the shown
        // text.
        popwindowOnlinepayQrcodeBinding.tvTitle.text = title

        // 关闭
        popwindowOnlinepayQrcodeBinding.ibClose.click {
            dismiss()
        }
    }
}
