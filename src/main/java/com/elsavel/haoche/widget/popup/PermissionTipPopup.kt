/*
 * Shows a centered permission notice with cancel and confirm buttons and passes each tap to the
 * matching callback.
 */
package com.elsavel.haoche.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.PopwindowPermissionTipBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 权限提示
 */
@SuppressLint("ViewConstructor")
class PermissionTipPopup(
    context: Context,
    val okClick: (PermissionTipPopup) -> Unit,
    val cancelClick: (PermissionTipPopup) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popwindow_permission_tip

    override fun onCreate() {
        super.onCreate()

        val popwindowPermissionTipBinding = PopwindowPermissionTipBinding.bind(findViewById(R.id.ll_root))

        // Neither button dismisses the popup itself. Each callback gets the popup, so the caller
        // decides whether to close it.
        popwindowPermissionTipBinding.tvCancel.click {
            cancelClick.invoke(this)
        }

        popwindowPermissionTipBinding.tvConfirm.click {
            okClick.invoke(this)
        }
    }



}
