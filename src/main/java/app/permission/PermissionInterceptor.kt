package app.permission

import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.lxj.xpopup.XPopup

/**
 * Tells the user what the permissions are for before Android asks; Android asks only once the
 * user confirms. Without a description Android asks at once.
 */
class PermissionInterceptor(private val description: String = "") : IPermissionInterceptor {

    override fun beforeRequest(activity: Activity, permissions: List<String>, request: Runnable) {
        if (description.isEmpty()) return request.run()
        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .asConfirm("权限说明", description, { request.run() }, null)
            .show()
    }
}
