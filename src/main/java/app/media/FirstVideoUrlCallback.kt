/*
 * Same adapter for video uploads: forwards the first URL from the completed list, or null if
 * empty.
 */
package app.media

import com.ypx.imagepicker.widget.AddImageView

class FirstVideoUrlCallback(val block: (url: String?) -> Unit) : AddImageView.Callback {
    /** 上传完成后的回调  */
    override fun uploadComplete(imageList: List<String>) {
        block(imageList.firstOrNull())
    }
}
