/*
 * Base activity hosting a DWebView. initView reads the url through the overridable getIntentUrl
 * and an optional "TITLE" extra, then shows the top bar only when that title is non-empty. It next
 * registers JsApi, sets the client from createWebViewClient, calls onPageReady and finally
 * loadPage. Subclasses adjust this flow through the open hooks. Back presses walk the web history
 * before closing the activity.
 */
package com.elsavel.haoche.ui.webview

import android.view.View
import app.base.BaseActivity
import app.web.ContractWebViewClient
import com.elsavel.haoche.R
import com.elsavel.widget.TopBar
import android.webkit.WebViewClient
import wendu.dsbridge.DWebView

open class BaseDWebActivity : BaseActivity() {

    var topBar: TopBar? = null
    var webView: DWebView? = null
    var url = ""
    var title = ""

    override fun initView() {
        url = getIntentUrl()
        title = intent.getStringExtra("TITLE") ?: ""
        topBar = findViewById(R.id.topbar)
        webView = findViewById(R.id.webView)
        DWebView.setWebContentsDebuggingEnabled(false)
        if (title.isEmpty()) {
            topBar?.visibility = View.GONE
        } else {
            topBar?.visibility = View.VISIBLE
            topBar?.setTitleText(title)
        }
        webView?.apply {
            // JsApi is registered under the empty namespace, so its methods are called from page
            // scripts without a namespace prefix.
            addJavascriptObject(JsApi(this@BaseDWebActivity, this), "")
        }
        webView?.webViewClient = createWebViewClient()
        webView?.isVerticalScrollBarEnabled = false
        // onPageReady runs after the client is set but before the first load, so a subclass can
        // configure webView before any request.
        onPageReady()
        loadPage(url)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    open fun onPageReady() {}

    override fun onTopBarBackClick() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // The page's own history is consumed first. Only when it cannot go back does the activity
        // close.
        if (webView != null && webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.destroy()
    }

    open fun createWebViewClient(): WebViewClient {
        return ContractWebViewClient(this)
    }

    open fun getIntentUrl(): String {
        return intent.getStringExtra("url") ?: ""
    }


    open fun loadPage(url: String) {
        webView?.loadUrl(url)
    }


}
