/*
 * Shows one web page or HTML string under a top bar. start puts the address and title into the
 * intent, and initView reads them back, sets up the bar and passes the address to loadUrl. Back
 * presses from the key or the bar first step back through the page history, and the web widget is
 * released when the activity is destroyed.
 */
package com.elsavel.base

import android.app.Application
import android.content.Context
import android.content.Intent
import app.base.BaseActivity
import app.bootstrap.Ids
import app.bootstrap.LayoutIds
import com.elsavel.widget.NoX5WebViewCommon
import com.elsavel.widget.TopBar

open class NoX5WebViewActivity : BaseActivity() {
    private var topBar: TopBar? = null
    private var webView: NoX5WebViewCommon? = null
    /**
     * Empty when the intent has no "url" extra, in which case loadUrl passes the empty string to
     * loadHtml.
     */
    private var url: String = ""
    private var title: String = ""
    override fun getLayoutId(): Int = LayoutIds.activityNoX5WebView

    // Web addresses and bundled assets are loaded as URLs, anything else as HTML content
    open fun loadUrl(){
        when {
            url.startsWith("http") || url.startsWith("file:///android_asset") -> webView?.loadUrl(url)
            else -> webView?.loadHtml(url)
        }
    }
    override fun initView() {
        url = intent.getStringExtra("url") ?: ""
        title = intent.getStringExtra("TITLE") ?: ""
        topBar = findViewById(Ids.topBar)
        webView = findViewById(Ids.webCommon)
        topBar?.setTitleText(title)
            ?.setBackVisible(true)?.setTopBarClickListener(this)

        // Runs after webView is looked up; if findViewById returned null, the null-checked call
        // skips loading.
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
        fun start(context: Context, url: String?, title: String?) {
            val intent = Intent(context, NoX5WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("TITLE", title)
            if (context is Application) {
                // An Application context has no task of its own, so Android needs this flag to
                // start an activity from it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
