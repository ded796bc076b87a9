/*
 * Shows a centered dialog with a title and a block of specification text, and closes on confirm.
 */
package com.elsavel.haoche.widget.popup

import android.content.Context
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.PopwindowCentreTechnicalParamsBinding
import com.lxj.xpopup.core.CenterPopupView

class CenterTecParamsPopup(context: Context, val string: String?, val title: String? = null) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popwindow_centre_technical_params
    }

    override fun onCreate() {
        super.onCreate()
        with(PopwindowCentreTechnicalParamsBinding.bind(findViewById(R.id.centreTechnicalParams))) {
            // A null title falls back to a fixed default heading, and null content shows as empty
            // text.
            tvTitle.text = title ?: "项目规范"
            tvProjectSpecification.text = string ?: ""
            tvConfirm.click {
                dismiss()
            }
        }
    }
}
