/*
 * Returns runtime permission name lists for the current SDK level. The storage list holds
 * READ_EXTERNAL_STORAGE from API 23 through 32 and is empty otherwise. The camera lists are built
 * on the storage list, and the location variant adds fine and coarse location after it.
 */
package app.navigation

import android.os.Build

object PermissionList {
    /**
     * 返回相机权限列表
     */
    fun getCameraPermissions(): List<String> {
        val permissions: MutableList<String> = ArrayList()
        permissions.add("android.permission.CAMERA")
        permissions.addAll(getStoragePermissions())
        return permissions
    }

    /**
     * 返回 Camera + Location 权限列表
     */
    fun getCameraLocationPermissions(): List<String> {
        // The order is camera, then storage, then the two location permissions.
        val permissions: MutableList<String> = ArrayList()
        permissions.add("android.permission.CAMERA")
        permissions.addAll(getStoragePermissions())
        permissions.add("android.permission.ACCESS_FINE_LOCATION")
        permissions.add("android.permission.ACCESS_COARSE_LOCATION")
        return permissions
    }

    fun getMediaPermissions(): List<String> {
        // On API 33 and later, only READ_MEDIA_IMAGES is requested, so this list covers images and
        // not videos.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf("android.permission.READ_MEDIA_IMAGES")
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            listOf("android.permission.READ_EXTERNAL_STORAGE")
        } else {
            emptyList()
        }
    }

    /**
     * 返回存储权限列表
     */
    fun getStoragePermissions(): List<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            listOf("android.permission.READ_EXTERNAL_STORAGE")
        } else {
            emptyList()
        }
    }
}
