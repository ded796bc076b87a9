/*
 * Shows toasts built from one custom, centred layout through ToastUtils. The Activity and Fragment
 * helpers all lead into showToast, where a duration of 1 means long and any other value means
 * short.
 */
package com.elsavel.ext

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import app.bootstrap.Ids
import app.bootstrap.LayoutIds
import com.blankj.utilcode.util.ToastUtils

/**
 * 消息提示相关拓展
 */
@Keep private var contentView: View? = null

fun Activity.showLongToast(msg: String) {
    showToast(this, msg, 1)
}

fun Activity.showShortToast(msg: String) {
    showToast(this, msg,0)
}

fun Fragment.showFragmentToast(msg: String) {
    activity?.let {
        // Skipped when the fragment is not attached, because activity is then null.
        showToast(it, msg)
    }
}

@JvmOverloads
@Keep fun showToast(context: Context, tip: String, duration: Int=0) {
    var origin: View? = contentView
    if (origin == null) {
        origin = LayoutInflater.from(context.applicationContext).inflate(LayoutIds.toast, null)
        contentView = origin
    }
    // Makes the background partly transparent: alpha 150 out of 255.
    origin.background.alpha = 150
    origin.findViewById<TextView>(Ids.toastText).text = tip
    val toastUtils = ToastUtils.getDefaultMaker()
        .setGravity(Gravity.CENTER, 0, 0)
        .setDurationIsLong(duration == 1)
    toastUtils.show(origin)
    // Clearing the cache means each call inflates a fresh layout.
    contentView = null
}
