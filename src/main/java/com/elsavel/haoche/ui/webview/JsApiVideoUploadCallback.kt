/*
 * Sends the results of a web page's video upload back to that page. The uploaded URLs are joined
 * with commas and returned through the stored handler.
 */
package com.elsavel.haoche.ui.webview

import com.elsavel.haoche.bean.SelectImage
import com.ypx.imagepicker.widget.AddImageView
import app.util.LogUtils
import wendu.dsbridge.CompletionHandler

class JsApiVideoUploadCallback(
    private val handler: CompletionHandler<String>,
    private val api: JsApi,
    private val image: SelectImage
) : AddImageView.Callback {
    override fun uploadComplete(imageList: List<String>) {
        // Example: [a, b] becomes "a,b"; an empty list gives "".
        val imgStr = imageList.joinToString(",")
        handler.complete(imgStr)
        // The page's request type is sent along so upVideoListening can tell uploads apart.
        api.webView?.callHandler("upVideoListening", arrayOf(image.type, imgStr)) { retValue ->
            LogUtils.logVerboseWithTag(api.tag, "callHandler-> $retValue")
        }
    }
}
