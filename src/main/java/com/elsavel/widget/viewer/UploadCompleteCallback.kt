/*
 * Receives upload results for ImagePickUploader and passes only the first URL to the uploader's
 * block; when the list or that URL is empty it shows a toast instead.
 */
package com.elsavel.widget.viewer

import android.app.Activity
import com.elsavel.ext.showShortToast
import com.ypx.imagepicker.widget.AddImageView

class UploadCompleteCallback(
    private val uploader: ImagePickUploader
) : AddImageView.Callback {
    override fun uploadComplete(imageList: List<String>) {
        val newAddUrl = imageList.firstOrNull()
        // The Activity cast relies on ImagePickUploader creating this callback only after its own
        // Activity check passed.
        if (newAddUrl.isNullOrEmpty()) {
            (uploader.context as Activity).showShortToast("未获取到图片")
            return
        }
        uploader.block(newAddUrl)
    }
}
