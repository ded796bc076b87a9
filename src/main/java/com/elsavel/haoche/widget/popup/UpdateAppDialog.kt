/*
 * Shows a centered update prompt filled from the title, version and content strings. Confirm runs
 * onConfirm and then closes the popup, while cancel only closes it. Views are looked up by id
 * without a binding, so each ?. step is skipped quietly if the layout has no view with that id.
 */
package com.elsavel.haoche.widget.popup

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.elsavel.haoche.R
import com.lxj.xpopup.core.CenterPopupView

class UpdateAppDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val versionName: String,
    private val hideCancel: Boolean,
    private val onConfirm: () -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.custom_dialog_layout

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title)?.apply {
            text = title
        }
        findViewById<TextView>(R.id.tv_version)?.apply {
            text = versionName
        }
        findViewById<TextView>(R.id.tv_content)?.apply {
            text = content
        }

        findViewById<Button>(R.id.btn_confirm)?.setOnClickListener {
            onConfirm()
            dismiss()
        }

        findViewById<TextView>(R.id.btn_cancel)?.apply {
            setOnClickListener { dismiss() }
            // Both branches set visibility explicitly, so hideCancel true removes the cancel
            // control and leaves confirm as the only exit.
            if (hideCancel) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
    }
}
