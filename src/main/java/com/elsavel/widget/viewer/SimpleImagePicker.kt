/*
 * Re-upload handler that takes a cropped, watermarked photo and passes its URL to block, or shows
 * a short toast when no URL comes back.
 */
package com.elsavel.widget.viewer

import android.app.Activity
import android.content.Context
import app.media.takePhotoForUpload
import com.elsavel.ext.showShortToast

class SimpleImagePicker(
    val context: Context,
    val block: (String) -> Unit
) : ReUploadHandler {
    override fun onReUpload() {
        (context as? Activity)?.takePhotoForUpload(
            addWaterMark = true,
            crop = true
        ) { url ->
            if (url.isNullOrEmpty()) {
                (context as Activity).showShortToast("未获取到图片")
                return@takePhotoForUpload
            }
            // Reached only with a non-empty URL; the Activity cast above holds because the
            // callback runs only after the Activity check.
            block(url)
        }
    }
}
