/*
 * A centered dialog reports a QR code problem: type 0 shows the format-error title and icon, and
 * any other value shows the network variant. Each button closes the dialog first and runs its
 * callback only after the dismiss completes; blockOk may be null.
 */
package com.elsavel.haoche.widget.popup

import android.content.Context
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.PopwindowCenterQrcodeErrorBinding
import com.lxj.xpopup.core.CenterPopupView

class QRCodeErrorPopup(context: Context, val type: Int = 0,val blockOk: (()->Unit) ?= null,val blockBack: ()->Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popwindow_center_qrcode_error

    override fun onCreate() {
        super.onCreate()
        // The root view is looked up with an id from the image picker library's R class, not this
        // app's.
        val binding = PopwindowCenterQrcodeErrorBinding.bind(findViewById(com.ypx.imagepicker.R.id.rootView))
        binding.tvTitle.text = if (type == 0) "当前二维码格式错误" else "当前网络不可用"
        binding.image.setImageResource(if (type == 0) R.drawable.icon_qrcode_error else R.drawable.icon_qrcode_nonet)
        binding.tvCancel.click {
            dismissWith {
                blockBack()
            }
        }
        binding.tvConfirm.click {
            dismissWith {
                blockOk?.invoke()
            }
        }
    }


}
