/*
 * Requests store info from the main API service and shows it in the inherited web view, using a
 * bundled asset page when the response is empty.
 */
package com.elsavel.haoche.ui.webview

import app.util.HtmlFormatter
import com.elsavel.api.ResultBaseObservable
import com.elsavel.base.WebViewActivity
import com.elsavel.util.RxUtil
import com.elsavel.widget.WebViewCommon
import app.api.ApiManager

class StoreInfoWebActivity : WebViewActivity() {

    companion object {}

    /**
     * Overridden to fetch store info over the API instead of loading a fixed URL.
     */
    override fun loadUrl() {
        loadStoreInfo()
    }

    fun loadStoreInfo() {
        ApiManager.getMainService().info4Store()
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<String>() {
                override fun onSuccess(info: String?) {
                    // Both a null body and an empty string show the asset page.
                    if (info.isNullOrEmpty()) {
                        webView?.loadUrl("file:///android_asset/CarDoctorStoreEmpty.html")
                    } else {
                        val htmlContent: String = HtmlFormatter.format(info)
                        webView?.loadHtml(htmlContent)
                    }
                }
            })
    }

}
