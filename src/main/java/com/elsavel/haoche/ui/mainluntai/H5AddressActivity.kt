/*
 * Hosts the tyre-service web page, sends it the login token through the "ltToken" bridge handler
 * and reports payment results back to it. The token is pushed when a page finishes loading, until
 * the page replies once, and again 2 seconds after initData. Payment outcomes can come from
 * PayManager callbacks or from a WeChat BaseResp on the EventBus. Both paths pass through
 * onSuccess, onFail and onCancel, which send "1" or "2" to the page's "letLtPay" handler and show
 * a toast.
 */
package com.elsavel.haoche.ui.mainluntai

import android.app.Application
import android.content.Context
import android.content.Intent
import app.api.ApiManager
import cn.jpush.android.api.JPushInterface
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.App
import com.elsavel.haoche.ui.webview.BaseDWebActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import android.webkit.WebView
import android.webkit.WebViewClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.JPushAliasUtils
import app.util.LogUtils
import app.util.PayManager
import app.web.ContractWebViewClient

/**
 * @describe   车后  h5地址
 */
class H5AddressActivity : BaseDWebActivity(), PayManager.PayCallback {

    override fun getIntentUrl(): String {
        return ApiManager.DEV_TIRE_H5_SERVICE_ADMIN_URL
    }

    override fun createWebViewClient(): WebViewClient {
        return ContractWebViewClient(this).apply {
            // The token keeps being sent on each page finish until a JS reply sets isTokenSent.
            setOnPageFinished { view: WebView, url: String ->
                if (!isTokenSent) {//用 js 获取原生 的  Token
                    val token = AccountManager.getInstance().loginToken
                    LogUtils.logVerboseWithTag(TAG, "token  ->   ***")
                    webView?.callHandler("ltToken", arrayOf(token.toString())) { retValue ->
                        LogUtils.logVerboseWithTag(TAG, "callHandler-> $retValue")
                        isTokenSent = true
                    }
                }
            }
        }
    }

    var isTokenSent = false

    /**
     *   '1'               支付成功
     *   '2'               支付失败 / 取消支付
     */
    fun callPayResult(payResult : String?){
        // Calling toString() on a null payResult gives the text "null", so the page still receives
        // an argument.
        webView?.callHandler("letLtPay", arrayOf(payResult.toString())) { retValue ->
            LogUtils.logVerboseWithTag(TAG, "callHandler-> $retValue")
        }
    }

    override fun onCancel() {
        callPayResult("2")
        showLongToast("取消支付")
    }

    override fun onSuccess() {
        callPayResult("1")
        showLongToast("支付成功")
    }

    override fun onFail(errStr: String?) {
        // Failure and cancellation both report "2", so the page cannot tell them apart. Only the
        // toast text differs.
        callPayResult("2")
        showLongToast("支付失败")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BaseResp) {
        // These follow the WeChat SDK codes: 0 is success, -1 is a general error and -2 is
        // cancelled by the user. Any other code is ignored and the page is not told.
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

    companion object {
        @JvmOverloads
        @JvmStatic
        fun start(context: Context, title: String? = "") {
            val intent = Intent(context, H5AddressActivity::class.java).apply {
                putExtra("TITLE", title)
            }
            // An Application context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context is Application) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent)
        }
    }

    var title4 = ""

    override fun initData() {
        // Sends the token after a 2000 ms delay without checking isTokenSent, so it can repeat the
        // token already sent on page finish.
        webView?.postDelayed({
            LogUtils.logVerboseWithTag(TAG, "延时调用---》")
            val token = AccountManager.getInstance().loginToken
            LogUtils.logVerboseWithTag(TAG, "token  ->   ***")
            webView?.callHandler("ltToken", arrayOf(token.toString())) { retValue ->
                LogUtils.logVerboseWithTag(TAG, "callHandler-> $retValue")
            }
        }, 2000)

        JPushInterface.requestRequiredPermission(this)
        (application as App).initTripartiteSDK()
        (application as App).initKey()

        // Falls back to an empty alias when no user or user id is available.
        var userId = ""
        AccountManager.getInstance().loginUserInfo?.user?.let {
            userId = it.userId ?: ""
        }
        JPushAliasUtils.setAlias(userId)
    }

    override fun usesEventBus(): Boolean {
        return true
    }

}
