package app.media

import android.content.Context
import com.hjq.permissions.OnPermissionCallback

/**
 * Hands the camera permission result to onVideoPermissionResult, which records once all are granted.
 */
class VideoPermissionCallback(
    private val context: Context,
    private val compress: Boolean,
    private val block: (url: String?) -> Unit
) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) =
        context.onVideoPermissionResult(compress, block, permissions, allGranted)
}
