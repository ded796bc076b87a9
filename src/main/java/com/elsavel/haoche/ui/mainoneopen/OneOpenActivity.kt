/*
 * Web activity that pushes the login token to the page through "getLogin" and reports payment
 * outcomes back through "letLtPay". The token is sent once, two seconds after initData. It is also
 * sent on every finished page load until the page replies to one of those calls, which sets
 * loginSent. Payment responses arrive as SDK BaseResp events on the main thread and are routed to
 * the PayCallback methods. Each method sends "1" for success and "2" otherwise, then shows a
 * toast.
 */
package com.elsavel.haoche.ui.mainoneopen

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.ui.webview.BaseDWebActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import android.webkit.WebViewClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.LogUtils
import app.util.PayManager
import app.web.ContractWebViewClient

open class OneOpenActivity : BaseDWebActivity(), PayManager.PayCallback {
    private var loginSent = false

    override fun initData() {
        webView?.postDelayed({
            LogUtils.logVerboseWithTag(TAG, "延时调用---》")
            val loginToken = AccountManager.factory.getInstance().loginToken
            // toString turns a null token into the text "null" rather than skipping the call.
            webView?.callHandler("getLogin", arrayOf(loginToken.toString())) {
                LogUtils.logVerboseWithTag(TAG, "callHandler-> $it")
            }
        }, /* delayMillis = */ 2000)
    }

    override fun createWebViewClient(): WebViewClient = ContractWebViewClient(this).apply {

        setOnPageFinished { _, url ->
            if (url.startsWith("https://training.example/")) {
                topBar?.visibility = View.VISIBLE
                topBar?.setTitle("在线培训")
            } else {
                topBar?.visibility = View.GONE
                topBar?.setTitle(title)
            }
            // loginSent is set only in the page's reply, so loads keep resending until one call is
            // answered.
            if (!loginSent) {

                val loginToken = AccountManager.factory.getInstance().loginToken
                webView?.callHandler("getLogin", arrayOf(loginToken.toString())) {
                    LogUtils.logVerboseWithTag(TAG, "callHandler-> $it")
                    loginSent = true
                }
            }
        }

    }

    override fun onCancel() {
        sendPayResult("2")
        showLongToast("取消支付")
    }

    override fun onSuccess() {
        sendPayResult("1")
        showLongToast("支付成功")
    }

    /**
     * The message argument is not used; failure and cancel both report "2".
     */
    override fun onFail(s1: String) {
        sendPayResult("2")
        showLongToast("支付失败")
    }

    fun sendPayResult(s: String?) {
        // A null argument is sent as "null".
        webView?.callHandler("letLtPay", arrayOf(s.toString())) {
            LogUtils.logVerboseWithTag(TAG, "callHandler-> $it")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BaseResp) {
        // Codes 0, -1 and -2 map to success, failure and cancel; any other code is ignored, so the
        // page receives no result.
        when (event.errCode) {
            0 -> {
                onSuccess()
            }
            -1 -> {
                onFail("支付失败")
            }
            -2 -> {
                onCancel()
            }
        }
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    companion object {
        fun start(context: Context, url: String = "", title: String = "") {
            val starter = Intent(context, OneOpenActivity::class.java)
                .putExtra("url", url)
                .putExtra("TITLE", title)
            if (context is Application) {
                starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(starter)
        }
    }



}
