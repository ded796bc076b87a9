/*
 * Camera scanner that reads a payment code and passes it, with the settlement params it was
 * started with, to PayResultActivity. onCreate reads the params, sets up the tv_dst button and
 * asks for camera permission. ScanInitializer is set up only when the permission is fully granted.
 * handleDecode rejects short codes, checks the network asynchronously and, when the network is up,
 * starts the result screen while this activity stays open underneath.
 */
package com.elsavel.haoche.ui.scan.pay

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.mimedex.zxinglib.ScanResult
import com.elsavel.ext.showToast
import com.elsavel.haoche.R
import com.elsavel.haoche.widget.popup.PermissionTipPopup
import com.elsavel.haoche.widget.popup.QRCodeErrorPopup
import com.blankj.utilcode.util.NetworkUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.mimedex.zxinglib.activity.ScanCaptureActivity
import app.media.toJson2
import com.mimedex.zxinglib.ScanInitializer
import app.util.LogUtils

class ScanPayCodeActivity : ScanCaptureActivity() {

    companion object {
        /**
         * Launched for a result with the caller's requestCode. A null title falls back to the
         * default "扫一扫".
         */
        fun start(context: Activity, title: String?, requestCode: Int, params: Parcelable) {
            val intent = Intent(context, ScanPayCodeActivity::class.java)
            intent.putExtra("title", title ?: "扫一扫")
            intent.putExtra("params", params)
            context.startActivityForResult(intent, requestCode)
        }
    }
    /**
     * Never read or changed here except to be logged and forwarded as is to PayResultActivity.
     */
    private var params: Parcelable? = null

    val logTag: String = "ScanPayCodeActivity"

    override fun handleDecode(result: ScanResult, barcode: Bitmap?) {
        inactivityTimer.onActivity()
        playBeepSoundAndVibrate()
        // Any text shorter than 16 characters is rejected; for example, a 15-character code shows
        // the error popup and returns. The popup ignores back and outside taps, so the user must
        // choose: OK sends restart_preview to resume scanning, and the other action closes the
        // scanner.
        if (result.text == "" || result.text.length < 16) {
            XPopup.Builder(mContext)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(QRCodeErrorPopup(mContext, blockOk = {
                    handler.sendEmptyMessage(R.id.restart_preview)
                }) {
                    finish()
                })
                .show()
            return
        }
        // The result arrives in a callback, so the network check does not block the decode path.
        NetworkUtils.isAvailableAsync {
            if (it) {
                val resultString = result.text
                // the scanned payment code authorizes a charge, so it is not written to the log
                LogUtils.logVerboseWithTag(logTag, "扫码 结果  resultString:***")
                // A missing params object is logged as the text "null".
                val toJson2 = if (params != null) params!!.toJson2() else "null"
                LogUtils.logVerboseWithTag(logTag, "传参  params:$toJson2")
                // This activity is not finished, so the failure panel's rescan button in
                // PayResultActivity comes back here.
                PayResultActivity.start(this, params, resultString)
            } else {
                // Same two choices as the short-code popup, built with the extra argument 1.
                XPopup.Builder(mContext)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(QRCodeErrorPopup(mContext, 1, {
                        handler.sendEmptyMessage(R.id.restart_preview)
                    }) {
                        finish()
                    })
                    .show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        params = intent.getParcelableExtra<Parcelable>("params")
        // onDstClick is inherited; this line only shows tv_dst with the scan icon and routes its
        // taps there.
        tv_dst.setOnClickListener {
            onDstClick()
        }
        tv_dst.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_scan_scan, 0, 0)
        tv_dst.visibility = View.VISIBLE

        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                // The user is sent to the permission settings only on a permanent denial (never
                // true). Otherwise nothing happens and the scanner is not set up.
                override fun onDenied(permissions: List<String?>, never: Boolean) {
                    if (never) {
                        XPopup.Builder(mContext)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(PermissionTipPopup(mContext, {
                                XXPermissions.startPermissionActivity(
                                    mContext,
                                    permissions
                                )
                            }) {
                                finish()
                            })
                            .show()
                    }
                }

                override fun onGranted(permissions: List<String?>, all: Boolean) {
                    // A partial grant shows a toast and returns, so ScanInitializer.init is
                    // skipped just as it is on denial.
                    if (!all) {
                        showToast(this@ScanPayCodeActivity, "获取部分权限成功，但部分权限未正常授予")
                        return
                    }
                    ScanInitializer.init(application)
                }

            })

    }

}
