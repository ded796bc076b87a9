/*
 * Hosts the ordering H5 pages in a web view and passes login and payment results between the app
 * and the page. The companion helpers build page URLs on ApiManager.getProdOrderingUrl() and all
 * go through start. When a page finishes loading, the login token is sent to the page's "getLogin"
 * handler. Payment outcomes reach the page's "letLtPay" handler as "1" for success or "2" for
 * failure or cancel. They arrive either from PayManager callbacks or from WeChat SDK BaseResp
 * events on the event bus.
 */
package com.elsavel.haoche.ui.orderingsystem.v2

import android.app.Application
import android.content.Context
import android.content.Intent
import app.api.ApiManager
import app.util.LogUtils
import app.util.PayManager
import app.web.ContractWebViewClient
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.ui.webview.BaseDWebActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import android.webkit.WebViewClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class OrderingWebActivity : BaseDWebActivity(), PayManager.PayCallback {

    /**
     * Set only inside the getLogin callback, so the token is sent again on every page finish until
     * the page answers once.
     */
    private var loggedIn = false
    override fun usesEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * A new-task flag is added when the context is an Application, which has no task of its
         * own.
         */
        fun start(context: Context, title: String?, url: String?) {
            context.startActivity(Intent(context, OrderingWebActivity::class.java).apply {
                if (context is Application) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                putExtra(
                    "url", url
                )
                putExtra(
                    "TITLE", title
                )
            })
        }

        @JvmStatic
        fun openCredit(context: Context) {
            start(context, "", ApiManager.getProdOrderingUrl() + "pages/credit/index")
        }

        @JvmStatic
        fun start(context: Context) {
            start(context, "", ApiManager.getProdOrderingUrl())
        }

        /**
         * Values go into the query string as given.
         */
        fun openDetails(context: Context, goodsId: String, type: String) {
            start(
                context,
                "",
                ApiManager.getProdOrderingUrl() + "pages/details/index?goodsId=$goodsId&type=$type"
            )
        }


        fun openMyOrder(context: Context, index: Int = 0) {
            start(
                context, "", ApiManager.getProdOrderingUrl() + "pages/myorder/index?index=$index"
            )
        }

        fun openOrderDetails(context: Context, dhOrderId: String) {
            start(
                context,
                "",
                ApiManager.getProdOrderingUrl() + "pages/orderdetails/index?dhOrderId=$dhOrderId"
            )
        }

        fun openShoppingCart(context: Context) {
            start(context, "", ApiManager.getProdOrderingUrl() + "pages/shoppingcart/index")
        }

        fun openStoreEditor(context: Context) {
            start(context, "", ApiManager.getProdOrderingUrl() + "pages/StoreEditor/index")
        }

        fun openDataReport(context: Context) {
            start(context, "", ApiManager.getProdOrderingUrl() + "pages/dataReport/index")
        }
    }

    /**
     * Lets H5 video tags play without a tap, which the VideoDetail play() script needs.
     */
    override fun onPageReady() {
        //允许H5中的video标签 自动播放视频
        webView?.settings?.mediaPlaybackRequiresUserGesture = false
    }

    override fun onSuccess() {
        sendMessageToH5("1")
        showLongToast("支付成功")
    }

    /**
     * The page's reply is only logged.
     */
    fun sendMessageToH5(result: String?) {
        webView?.callHandler("letLtPay", arrayOf("$result")) { data ->
            LogUtils.logVerboseWithTag(TAG, "callHandler-> $data")
        }
    }

    override fun onFail(message: String?) {
        sendMessageToH5("2")
        showLongToast("支付失败")
    }

    override fun onCancel() {
        sendMessageToH5("2")
        showLongToast("取消支付")
    }

    override fun createWebViewClient(): WebViewClient {
        return ContractWebViewClient(this).apply {
            // s is the URL that finished loading; the VideoDetail check is a substring match on
            // it.
            setOnPageFinished { webView, s ->
                if (!loggedIn) {
                    val loginToken = AccountManager.instance.loginToken
                    val identity = AccountManager.instance.identity
                    this@OrderingWebActivity.webView?.callHandler("getLogin", arrayOf("$loginToken")) { data ->
                        LogUtils.logVerboseWithTag(TAG, "callHandler-> ${data}")
                        loggedIn = true
                    }
                }
                if (s.contains("pages/VideoDetail/index")) {
                    webView.evaluateJavascript(
                        "javascript:(function() { " +
                                "var videos = document.getElementsByTagName('video');" +
                                "for (var i = 0; i < videos.length; i++) {" +
                                "videos[i].play();" +
                                "}" +
                                "})()"
                    ) { }
                }
            }
        }
    }

    /**
     * Runs on the main thread so the handlers can show toasts and call into the web view; codes
     * other than the three mapped are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BaseResp) {
        when (event.errCode) {
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                onCancel()
            }
            BaseResp.ErrCode.ERR_COMM -> {
                onFail("支付失败")
            }
            BaseResp.ErrCode.ERR_OK -> {
                onSuccess()
            }
            else -> {}
        }
    }

}
