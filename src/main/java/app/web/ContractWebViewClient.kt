package app.web

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import app.media.dismissLoading
import app.media.showLoading

/**
 * WebViewClient of the H5 shells: shows a loading circle while a page loads (unless turned off) and
 * tells the shell when a page has finished, so it can hand the page its token.
 */
class ContractWebViewClient(private val activity: Activity) : WebViewClient() {
    private var showProgress = true
    private var onPageFinished: ((WebView, String) -> Unit)? = null

    fun setShowProgress(show: Boolean) {
        showProgress = show
    }

    fun setOnPageFinished(listener: (WebView, String) -> Unit) {
        onPageFinished = listener
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (showProgress && !activity.isFinishing) activity.showLoading("加载中...")
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (showProgress) activity.dismissLoading()
        onPageFinished?.invoke(view, url)
    }
}
