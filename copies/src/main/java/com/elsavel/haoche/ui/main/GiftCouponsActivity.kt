/*
 * Hosts an H5 coupon-gift page in a DSBridge web view, with a native title bar shown only when a
 * title is passed in. initView loads a fixed URL and registers JsApi so page scripts can go back,
 * log out or open the dialer. It also installs CouponWebViewClient, which checks after each
 * finished page whether the page defines CouponToken, as long as tokenSent is false. JsApi reaches
 * the activity only through EventBus events, which updateUserInfo receives on the main thread to
 * finish the screen or query getLoginOrderId. Back presses from the key or the top bar step
 * through web history before leaving.
 */
package com.elsavel.haoche.ui.main

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import cn.jpush.android.api.JPushInterface
import com.elsavel.haoche.App
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.LoginUserInfo
import com.elsavel.haoche.ui.login.LoginActivity
import com.elsavel.model.entity.Event
import com.elsavel.widget.TopBar
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import core.app.ActivityStackManager
import core.app.base.BaseActivity
import core.app.data.PhotoPreviewer
import core.app.module.account.LoginManager
import core.app.module.ui.web.CouponTokenCallback
import core.app.module.ui.web.InstallClickListener
import core.app.module.ui.web.LoginOrderIdCallback
import core.app.module.ui.web.ReloadRunnable
import core.app.util.LogUtils
import core.app.util.UserSession
import core.common.util.ActivityLauncher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

/**
 * 赠送优惠券界面
 */
class GiftCouponsActivity : BaseActivity(), TopBar.TopBarClickListener {

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK only for an Application context, because starting an activity
     * from outside an activity needs a new task. The default empty title hides the top bar.
     */
    companion object {
        /**
         * 启动此Activity
         */
        fun start(context: Context, title: String = "") {
            val newIntent = Intent(context, GiftCouponsActivity::class.java)
            newIntent.putExtra("TITLE", title)
            if (context is Application) {
                newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(newIntent)
        }
    }

    var topBar: TopBar? = null
    var webView: DWebView? = null
    /**
     * While false, every onPageFinished repeats the CouponToken check; nothing in this class
     * changes it.
     */
    var tokenSent = false // token是否发送过
    /**
     * Replaced in initView, so the initial empty value is never loaded.
     */
    var url = ""
    var pageTitle = ""

    override fun getLayoutId(): Int = R.layout.activity_main_contract

    override fun isTopBarEnabled(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: Event<String>) {
        if ("TUISONG_HEYUECHE_CLICK" == event.key) {
            // DSBridge asks the page whether getLoginOrderId exists and reports the answer to the
            // callback.
            webView?.hasJavascriptMethod("getLoginOrderId",
                LoginOrderIdCallback(this@GiftCouponsActivity))
        }
        if ("H5_ACTIVITY_BACK_KEY" == event.key) {
            finish()
        }
    }

    override fun initView() {
        url = "https://store.example/giveCoupon/"

        // A missing extra becomes "", which takes the GONE branch below.
        pageTitle = intent.getStringExtra("TITLE") ?: ""

        // 初始化UI
        topBar = findViewById(R.id.topbar)
        webView = findViewById(R.id.dwebview)

        DWebView.setWebContentsDebuggingEnabled(false)

        if (pageTitle.isEmpty()) {
            topBar?.visibility = View.GONE
        } else {
            topBar?.visibility = View.VISIBLE
            topBar?.apply {
                titleView.text = pageTitle
                setTopBarStatus(true)
                setTopBarClickListener(this@GiftCouponsActivity)
            }
        }

        // The empty namespace lets page scripts call the JsApi methods by their bare names.
        webView?.addJavascriptObject(JsApi(), "")
        val webViewClient = CouponWebViewClient()
        webView?.webViewClient = webViewClient
        webView?.isVerticalScrollBarEnabled = false
        webView?.loadUrl(url)
        // Runs ReloadRunnable 2000 ms after loading begins, whether or not the page has finished.
        webView?.postDelayed(ReloadRunnable(this@GiftCouponsActivity), 2000)

        // 初始化通知
        JPushInterface.requestRequiredPermission(this@GiftCouponsActivity)
        val app = application as App?
        app!!.initServices()
        // 读取已登录用户信息
        val loginUserInfo = PhotoPreviewer.fromJson(PhotoPreviewer.getString("pref_login_user_info", ""),
            LoginUserInfo::class.java)
        // Binding happens only when the stored JSON yields an object. The user or userId inside it
        // may still be null.
        if (loginUserInfo != null) {
            UserSession.bindUserId(loginUserInfo.user?.userId)
        }
    }

    inner class CouponWebViewClient : WebViewClient() {

        /**
         * Holds the URL of the current main page, set in onPageStarted.
         */
        var lastUrl = ""

        override fun onPageFinished(webView: WebView, s: String) {
            LogUtils.debug(tag, "onPageFinished() called with:  s = [$s]")
            super.onPageFinished(webView, s)
            if (!tokenSent) {
                this@GiftCouponsActivity.webView?.hasJavascriptMethod("CouponToken",
                    CouponTokenCallback(this@GiftCouponsActivity))
            }
        }

        override fun onReceivedError(
            webView: WebView,
            i: Int,
            s: String,
            s1: String,
        ) {
            LogUtils.error(tag,
                "onReceivedError() called with:  i = [$i], s = [$s], s1 = [$s1]")
            super.onReceivedError(webView, i, s, s1)
        }

        override fun onReceivedHttpError(
            webView: WebView,
            webResourceRequest: WebResourceRequest,
            webResourceResponse: WebResourceResponse,
        ) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse)
            val url = webResourceRequest.url.toString()
            // The logged message depends on the failing URL. If lastUrl is the page URL and that
            // same URL fails, the log reads 页面出错 with its status code. A failing script or image
            // under another URL gets 页面资源文件出错 instead.
            LogUtils.debug(tag,
                if (lastUrl == url) String.format("页面出错 错误码 %s",
                    webResourceResponse.statusCode) else String.format("页面资源文件出错 错误码 %s",
                    webResourceResponse.statusCode))
        }

        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            LogUtils.debug(tag,
                "shouldOverrideUrlLoading() called with: webView = [$webView], s = [$url]")
            // Alipay URLs go to an external app, and this screen closes. If launching throws, for
            // example because no app handles the scheme, a dialog offers installation and the
            // screen stays open.
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    this@GiftCouponsActivity.finish()
                } catch (e: Exception) {
                    AlertDialog.Builder(this@GiftCouponsActivity).apply {
                        setMessage("未检测到支付宝客户端，请安装后重试。")
                        setPositiveButton("立即安装", InstallClickListener(this@GiftCouponsActivity))
                        setNegativeButton("取消", null)
                    }.show()
                }

                return true
            } else if (url.startsWith("http") || url.startsWith("https")) {
                return false
            }
            return true
        }

        override fun onPageStarted(webView: WebView, s: String, bitmap: Bitmap?) {
            super.onPageStarted(webView, s, bitmap)
            lastUrl = s

        }
    }

    /**
     * 提供给h5调用的方法
     */
    class JsApi {
        @Keep
        @JavascriptInterface
        fun backPage(obj: Any, handler: CompletionHandler<String>) {
            // Posts an event instead of finishing directly, because JsApi holds no activity
            // reference. The MAIN thread mode then runs finish on the UI thread.
            EventBus.getDefault().post(Event("H5_ACTIVITY_BACK_KEY", "H5_ACTIVITY_BACK_KEY"))
        }

        @Keep
        @JavascriptInterface
        fun unLogin(obj: Any, handler: CompletionHandler<String>) {
            // Clears the stored login by saving null, opens LoginActivity through the stack
            // manager, then finishes all tracked activities.
            LoginManager.saveLoginInfo(null)
            ActivityStackManager.intent(LoginActivity::class.java)
            ActivityStackManager.finishAll()
            handler.complete("")
        }

        @Keep
        @JavascriptInterface
        fun call(obj: Any, handler: CompletionHandler<String>) {
            LogUtils.print(LogUtils.TAG, "obj==>>" + obj + ", handler==>>" + handler)
            Intent().apply {
                action = Intent.ACTION_DIAL
                // The script's argument is inserted unchanged after "tel:". ACTION_DIAL only fills
                // in the dialer and does not place the call.
                data = Uri.parse("tel:$obj")
                ActivityLauncher.start(this)
            }
        }
    }

    override fun onBackPressed() {
        val wv = webView
        // Walks back through the page's history first and leaves only when none is left.
        if (wv != null && wv.canGoBack()) {
            wv.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.destroy()
    }

    /**
     * Only the left icon is handled. Calling super.onBackPressed skips this class's override,
     * since history was already checked here.
     */
    override fun onTopBarViewClick(v: View) {
        if (v.id == R.id.topbar_left_img) {
            val wv = webView
            if (wv != null && wv.canGoBack()) {
                wv.goBack()
            } else {
                super.onBackPressed()
            }
        }
    }
}
