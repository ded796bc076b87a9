/*
 * Hosts a web page for gift coupons and passes it the native login token through the JS bridge
 * handler "CouponToken". The token is sent once when a page finishes loading and again 2 seconds
 * after initData. initData also requests push permissions, initialises the App's SDKs and sets the
 * push alias to the user id. When an EventBus event arrives with key "TUISONG_HEYUECHE_CLICK", the
 * activity sends the token and the stored push order id to the page, then clears the stored id.
 */
package com.elsavel.haoche.ui.maingiftcoupons

import android.app.Application
import android.content.Context
import android.content.Intent
import app.api.ApiManager
import cn.jpush.android.api.JPushInterface
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.App
import com.elsavel.haoche.ui.webview.BaseDWebActivity
import com.elsavel.model.entity.Event
import android.webkit.WebView
import android.webkit.WebViewClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.JPushAliasUtils
import app.util.LogUtils
import app.web.ContractWebViewClient

class GiftCouponsActivity : BaseDWebActivity() {
    override fun getIntentUrl(): String {
        return ApiManager.DEV_GIFT_COUPONS_ADMIN_URL
    }

    override fun createWebViewClient(): WebViewClient {
        return ContractWebViewClient(this).apply {
            // Runs after every page load. It keeps resending the token until the page answers at
            // least once, because only the JS reply sets isTokenSent.
            setOnPageFinished { view: WebView, url: String ->
                if (!isTokenSent) {//用 js 获取原生 的  Token
                    val token = AccountManager.getInstance().loginToken
                    LogUtils.logVerboseWithTag(TAG, "token  ->   ***")
                    // If webView is null, nothing is sent and the flag stays false, so the next
                    // page finish tries again.
                    webView?.callHandler("CouponToken", arrayOf(token)) { retValue ->
                        LogUtils.logVerboseWithTag(TAG, "callHandler-> $retValue")
                        isTokenSent = true
                    }
                }
            }
        }
    }

    /**
     * Shared by the page-finished callback and its JS reply. Nothing in this class sets it back to
     * false.
     */
    var isTokenSent = false

    /**
     * Returns early when there is no stored order id, so the page is never sent an empty id.
     */
    fun sendLoginOrderId() {
        val orderId = getLoginOrderId()
        if (orderId.isNullOrEmpty()) {
            LogUtils.logDebugWithTag(TAG, "没获取到 通知的订单id ------------------------>>>>")
            return
        }

        // The payload is the token and the order id joined by a comma, for example token "abc" and
        // id "123" give "abc,123".
        val orderId1 = AccountManager.getInstance().loginToken + "," + getLoginOrderId()
        LogUtils.logVerboseWithTag(TAG, "token  ->   ***,$orderId")
        webView?.callHandler("getLoginOrderId2", arrayOf(orderId1)) { retValue ->
            LogUtils.logVerboseWithTag(TAG, "调用 js 的  getLoginOrderId2  方法  callHandler-> $retValue")
        }

        // The stored id is cleared as soon as the call is issued, without waiting for the page's
        // reply. A repeated event with no new id then takes the early return.
        AccountManager.getInstance().saveTuiSongOrderId("")
    }

    fun getLoginOrderId(): String? {
        return AccountManager.getInstance().tuiSongOrderId
    }

    override fun initData() {
        // This delayed send ignores and never sets isTokenSent, so the page can receive the token
        // twice.
        webView?.postDelayed({
            LogUtils.logVerboseWithTag(TAG, "延时调用---》")
            val token = AccountManager.getInstance().loginToken
            LogUtils.logVerboseWithTag(TAG, "token  ->   ***")
            webView?.callHandler("CouponToken", arrayOf(token)) { retValue ->
                LogUtils.logVerboseWithTag(TAG, "callHandler-> $retValue")
            }
        }, 2000)

        JPushInterface.requestRequiredPermission(this)
        (application as App).initTripartiteSDK()
        (application as App).initKey()

        // Stays empty when there is no login user info or user id, so the alias is set to an empty
        // string.
        var userId = ""
        AccountManager.getInstance().loginUserInfo?.user?.let {
            userId = it.userId ?: ""
        }
        JPushAliasUtils.setAlias(userId)
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: Event<String?>) {
        // Any other key is ignored.
        when (event.key) {
            "TUISONG_HEYUECHE_CLICK" -> {
                sendLoginOrderId()
            }
        }
    }


    companion object {
        @JvmOverloads
        @JvmStatic
        fun launch(context: Context, title: String? = "") {
            val intent = Intent(context, GiftCouponsActivity::class.java).apply {
                putExtra("TITLE", title)
            }
            // An Application context has no task of its own, so Android needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
            if (context is Application) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent)
        }
    }

    var title3 = ""
}
