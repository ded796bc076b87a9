/*
 * Context helpers for dialing, a confirm dialog, a loading popup and sp-to-pixel conversion.
 * showLoading and dismissLoading share the file-level loadingPopup, so they work from any Context
 * but only one loader is tracked at a time.
 */
@file:JvmName("ContextExtKt")

package app.media

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import app.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * Kept after dismiss; showLoading checks isShow, not null, before it builds a new popup.
 */
var loadingPopup: BasePopupView? = null

//相机和存储权限
val mediaPermissions = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

/**
 * Context
 */

/**
 * 打电话拨号
 */
fun Context.dialPhone(phone: String) {
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    // NEW_TASK lets this start from a non-Activity Context.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

/**
 * 展示弹框
 *
 * @param message 弹框上的文字内容
 */
fun Context.showConfirmDialog(
    message: String?,
    confirmText: String,
    cancelText: String,
    onConfirm: OnConfirmListener?,
    onCancel: OnCancelListener?
) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    // Not cancelable, so only the two buttons close the dialog; a null listener just closes it.
    builder.setCancelable(false).setTitle("").setMessage(message)
        .setPositiveButton(confirmText) { dialog, which ->
            onConfirm?.onConfirm()
        }
        .setNegativeButton(cancelText) { dialog, which ->
            onCancel?.onCancel()
        }
    val alertDialog = builder.create()
    alertDialog.show()
}

/**
 * 展示加载圈
 *
 * @param msg 加载圈下方的文案
 */
fun Context.showLoading(msg: String) {
    // A visible loader is kept, so repeated calls don't stack loaders; msg is then ignored.
    if (loadingPopup?.isShow == true) {
        LogUtils.logVerboseWithTag("TAG", "")
    } else {
        loadingPopup = XPopup.Builder(this@showLoading)
            .hasShadowBg(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading(msg)
            .show()
    }
}

/**
 * 关闭加载圈
 */
fun Context.dismissLoading() {
    loadingPopup?.let {
        it.dismiss()
    }
}

/**
 * Convenience function to convert a sp value to pixels
 */
fun Context.spToPx(sp: Float): Int {
    // Scales sp by the display's sp scale and then truncates; e.g. 14sp at a scale of 2 gives 28.
    val px: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp,
        resources.displayMetrics
    )
    return px.toInt()
}

/**
 * Convenience function to convert sp value to pixels
 */
fun Context.spToPixels(sp: Float): Float {
    // Same conversion as spToPx, without truncation.
    val px: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp,
        resources.displayMetrics
    )
    return px
}
