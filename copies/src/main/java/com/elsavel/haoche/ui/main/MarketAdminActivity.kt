/*
 * Hosts a web page in a DWebView and connects it to native code. setupViews reads the title extra,
 * shows or hides the top bar, registers the JsApi bridge and a custom WebViewClient, and loads the
 * page. It then schedules a delayed init and, when no stored user can be parsed, a delayed login
 * check. The client keeps all navigation inside this page, except Alipay links, which go to the
 * Alipay app. Page scripts talk back through JsApi, and backPage closes the activity by posting an
 * EventBus event that updateUserInfo handles.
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
import app.common.CRouter
import app.common.base.BaseActivity
import app.common.helper.PhotoPreviewer
import app.common.module.UserSession
import app.common.module.ui.main.DelayedInitRunnable
import app.common.module.ui.main.DelayedLoginCheckRunnable
import app.common.module.ui.main.InstallAlipayListener
import app.common.module.ui.main.LoginOrderIdCallback
import app.common.module.ui.main.LoginStatusCallback
import app.common.util.LogUtils
import app.common.util.UserIdHelper
import app.tools.launch.ActivityLauncher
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

class MarketAdminActivity : BaseActivity(),
    TopBar.TopBarClickListener {

    companion object {
        /**
         * Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context,
         * so the flag is added only when an Application is passed in.
         */
        fun start(context: Context, title: String) {
            val intent = Intent(context, MarketAdminActivity::class.java)
                .putExtra("TITLE", title)
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    var topBar: TopBar? = null
    var webView: DWebView? = null
    /**
     * Read in onPageFinished: while this is false, every finished page load asks the page for its
     * "getLogin" method.
     */
    var isLoggedIn: Boolean = false
    var statusCode: Int = 7
    var url: String = ""
    var pageTitle: String = ""

    override fun hasTopBar(): Boolean {
        return true
    }

    override fun setupViews() {
        url = "https://store.example/supermarket/"
        // A missing "TITLE" extra is treated as empty, and an empty title hides the top bar below.
        pageTitle = intent.getStringExtra("TITLE") ?: ""

        topBar = this.findViewById(R.id.topbar) as TopBar?
        webView = this.findViewById(R.id.dwebview) as DWebView?

        DWebView.setWebContentsDebuggingEnabled(false)

        if (pageTitle.isEmpty()) {
            topBar?.visibility = View.GONE
        } else {
            topBar?.visibility = View.VISIBLE
            topBar?.apply {
                titleView.text = pageTitle
                setLeftImageVisible(true)
                setTopBarClickListener(this@MarketAdminActivity)
            }
        }


        // Registered with an empty namespace, so page scripts reach the JsApi methods by their
        // bare names, such as "backPage".
        webView?.addJavascriptObject(JsApi(), "")
        webView?.webViewClient = CustomWebViewClient()
        webView?.isVerticalScrollBarEnabled = false
        webView?.loadUrl(url)
        // Posting on the web view runs DelayedInitRunnable on the main thread about 2000 ms after
        // setup.
        webView?.postDelayed(DelayedInitRunnable(this@MarketAdminActivity), 2000L)
        JPushInterface.requestRequiredPermission(this)
        (application as App).initSdk()

        // Parses the login JSON stored under "pref_login_user_info". A null result means no user
        // id is set here, and a login check is scheduled 1000 ms later instead.
        val userInfo: LoginUserInfo? = PhotoPreviewer.getJsonObjectValue<LoginUserInfo>(
            PhotoPreviewer.getSharedString(
                "pref_login_user_info",
                ""
            ), LoginUserInfo::class.java)
        if (userInfo != null) {
            val user = userInfo.user
            UserIdHelper.setUserId(user?.userId)
        } else {
            webView?.postDelayed(DelayedLoginCheckRunnable(this@MarketAdminActivity), 1000L)
        }
    }

    override fun onBackPressed() {
        // Back steps through the page's own history first and leaves the activity only when there
        // is nothing to go back to.
        if (webView?.canGoBack() == true) {
            webView?.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is destroyed after the base class has run its own teardown.
        webView?.destroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main_contract
    }

    override fun onTopBarViewClick(v: View) {
        when (v.id) {
            // The top bar's left image behaves the same as the system back key.
            R.id.topbar_left_img -> {
                if (webView?.canGoBack() == true) {
                    webView?.goBack()
                    return
                }
                super.onBackPressed()
            }
        }
    }



    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * Runs on the main thread. The "H5_ACTIVITY_BACK_KEY" event is posted by JsApi.backPage, so a
     * backPage call from the page ends up finishing this activity.
     */
    fun updateUserInfo(event: Event<String>) {
        if ("TUISONG_HEYUECHE_CLICK" == event.key) {
            // Checks whether the page defines "getLoginOrderId" and passes the answer to
            // LoginOrderIdCallback.
            webView?.hasJavascriptMethod("getLoginOrderId", LoginOrderIdCallback(this))
        }
        if ("H5_ACTIVITY_BACK_KEY" == event.key) {
            finish()
        }
    }

    inner class CustomWebViewClient : WebViewClient() {

        /**
         * Set on every page start. onReceivedHttpError compares against it to tell a failed main
         * page from a failed sub-resource.
         */
        var lastRequestUrl = ""

        override fun onPageStarted(
            webView: WebView,
            s: String,
            bitmap: Bitmap?
        ) {
            super.onPageStarted(webView, s, bitmap)
            lastRequestUrl = s
        }

        /**
         * Every branch returns true, so the web view never loads the intercepted URL itself.
         */
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            LogUtils.debug(tag, "shouldOverrideUrlLoading() called with: webView = [" + webView + "], s = [" + url + "]")
            // Only Alipay links are handed on (to the Alipay app); nothing else is loaded here
            if (!(url.startsWith("alipays:") || url.startsWith("alipay"))) {
                if (!(url.startsWith("http") || url.startsWith("https"))) {
                    return true
                }
                return true
            }
            try {
                // If no app can handle the alipay URL, startActivity throws, finish is skipped,
                // and the dialog offers to install the app.
                startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                finish()
            } catch (e: Exception) {
                AlertDialog.Builder(this@MarketAdminActivity)
                    .setMessage("未检测到支付宝客户端，请安装后重试。")
                    .setPositiveButton("立即安装", InstallAlipayListener(this@MarketAdminActivity))
                    .setNegativeButton("取消", null)
                    .show()
            }

            return true
        }

        override fun onPageFinished(webView: WebView, s: String) {
            LogUtils.debug(tag, "onPageFinished() called with:  s = [$s]")
            super.onPageFinished(webView, s)
            if (!isLoggedIn) {
                this@MarketAdminActivity.webView?.hasJavascriptMethod("getLogin", LoginStatusCallback(this@MarketAdminActivity))
            }
        }

        override fun onReceivedError(webView: WebView, i: Int, s: String, s1: String) {
            LogUtils.error(tag, "onReceivedError() called with:  i = [$i], s = [$s], s1 = [$s1]")
            super.onReceivedError(webView, i, s, s1)
        }

        override fun onReceivedHttpError(
            webView: WebView,
            webResourceRequest: WebResourceRequest,
            webResourceResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse)
            val url = webResourceRequest.url.toString()
            val medthodName: String
            // For example, after a page starts at A, a 404 for A itself logs the page-error
            // message, while a 404 for an image on A logs the resource-file message.
            medthodName = if (lastRequestUrl == url) {
                String.format("页面出错 错误码 %s", webResourceResponse.statusCode)
            } else {
                String.format("页面资源文件出错 错误码 %s", webResourceResponse.statusCode)
            }
            LogUtils.debug(tag, medthodName)
        }
    }

    class JsApi {
        @JavascriptInterface
        @Keep
        fun call(obj: Any, handler: CompletionHandler<String>) {
            LogUtils.print(LogUtils.defaultTag, "obj==>>$obj, handler==>>$handler")
            val intent = Intent()
            intent.action = Intent.ACTION_DIAL
            intent.data = Uri.parse("tel:$obj")
            ActivityLauncher.startActivity(intent)
        }

        @JavascriptInterface
        @Keep
        fun unLogin(obj: Any, handler: CompletionHandler<String>): Unit {
            UserSession.singleInstance.setUser(null)
            CRouter.let {
                it.navigateTo(LoginActivity::class.java)
                it.go()
            }
            handler.complete("")
        }

        @JavascriptInterface
        @Keep
        fun backPage(obj: Any, handler: CompletionHandler<String>): Unit {
            // The key and the value are the same string. Only the key is checked by
            // updateUserInfo.
            EventBus.getDefault().post(Event("H5_ACTIVITY_BACK_KEY", "H5_ACTIVITY_BACK_KEY"))
        }
    }

}
