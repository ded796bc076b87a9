/*
 * Hosts a web page or HTML string under a top bar. start stores the address and title as intent
 * extras, and initView reads them, sets up the bar and calls loadUrl. Back presses from the key or
 * the bar step back through the page history before the activity closes, and the web widget is
 * released on destroy.
 */
package com.elsavel.base

import android.app.Application
import android.content.Context
import android.content.Intent
import app.base.BaseActivity
import app.bootstrap.Ids
import app.bootstrap.LayoutIds
import com.elsavel.widget.TopBar
import com.elsavel.widget.WebViewCommon

/**
 * 自定义web activity
 */
open class WebViewActivity : BaseActivity() {
    private var topBar: TopBar? = null
    var webView: WebViewCommon? = null
    /**
     * Subclasses can read this, but it is only set in initView, from the "url" extra or as "" when
     * that extra is missing.
     */
    var url: String = ""
        private set
    var pageTitle: String = ""
        private set
    override fun getLayoutId(): Int = LayoutIds.activityWebView

    // Web addresses and bundled assets are loaded as URLs, anything else as HTML content
    open fun loadUrl(){
        when {
            url.startsWith("http") || url.startsWith("file:///android_asset") -> webView?.loadUrl(url)
            else -> webView?.loadHtml(url)
        }
    }

    override fun initView() {
        url = intent.getStringExtra("url") ?: ""
        pageTitle = intent.getStringExtra("TITLE") ?: ""
        topBar = findViewById(Ids.topBar)
        webView = findViewById(Ids.webCommon)
        topBar?.setTitleText(pageTitle)
            ?.setBackVisible(true)?.setTopBarClickListener(this)

        loadUrl()
    }

    override fun onBackPressed() {
        val webviewNow = webView?.webview
        if (webviewNow?.canGoBack() == true) {
            webviewNow.goBack() //返回上一个页面
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.release()
    }

    override fun onTopBarBackClick() {
        onBackPressed()
    }


    companion object {
        /**
         * A null url or title is stored as a null extra, which initView turns into an empty
         * string.
         */
        fun start(context: Context, url: String?, title: String?) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("TITLE", title)
            if (context is Application) {
                // Needed because an Application context has no task to start the activity in.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
