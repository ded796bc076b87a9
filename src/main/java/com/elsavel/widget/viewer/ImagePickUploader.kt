/*
 * Re-upload handler that lets the user pick one image from the gallery or camera, marks it for a
 * watermark and uploads it. The upload result goes through UploadCompleteCallback, which reads
 * this object's context and block.
 */
package com.elsavel.widget.viewer

import android.app.Activity
import android.content.Context
import app.bootstrap.AppInitializer
import app.media.pickMedia

class ImagePickUploader(
    val context: Context,
    val block: (String) -> Unit
) : ReUploadHandler {
    override fun onReUpload() {
        // Without an Activity no picker can open, so the call returns and block never runs.
        val activity = context as? Activity ?: return
        // Picks at most one image; each result is flagged for a watermark, and if
        // AppInitializer.pictureInfo is null nothing uploads and block never runs.
        activity.pickMedia(
            maxCount = 1,
            selectMode = 0,
            showCamera = true,
            showCameraOnlyInAllMediaSet = false,
            singlePickWithAutoComplete = true,
            fileList = { images ->
                // 添加水印
                images.forEach { it.addWaterMark = true }
                
                // 上传图片
                AppInitializer.pictureInfo?.upload(
                    context,
                    images,
                    UploadCompleteCallback(this)
                )
            }
        )
    }
}
