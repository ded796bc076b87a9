package app.media

import android.content.Context
import com.hjq.permissions.OnPermissionCallback

/**
 * Hands the camera permission result to onPhotoPermissionResult, which takes the photo once all are granted.
 */
class PhotoPermissionCallback(
    private val context: Context,
    private val addWaterMark: Boolean,
    private val crop: Boolean,
    private val block: (url: String?) -> Unit
) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) =
        context.onPhotoPermissionResult(addWaterMark, crop, block, permissions, allGranted)
}
