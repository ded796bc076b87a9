/*
 * Shows a centered dialog with the scanned VIN in mText. Confirm closes and passes mText to block;
 * cancel closes without calling it.
 */
package com.elsavel.haoche.widget.popup

import android.content.Context
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.PopwindowCenterSearchVinBinding
import com.lxj.xpopup.core.CenterPopupView

class CenterSearchVinPopup(context: Context, var mText: String?, val block: (String?) -> Unit) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popwindow_center_search_vin
    }


    override fun onCreate() {
        super.onCreate()
        with(PopwindowCenterSearchVinBinding.bind(findViewById(R.id.centerSearch))) {
            tvTitle.text = "VIN码扫描结果"
            tvCancel.click {
                dismiss()
            }
            tvContent.setText(mText)
            tvConfirm.click {
                // The value passed is mText, not tvContent's current text.
                dismissWith { block.invoke(mText) }
            }
        }

    }
}
