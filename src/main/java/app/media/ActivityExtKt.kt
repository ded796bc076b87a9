/*
 * Activity extensions that start another activity by class, optionally finishing the current one
 * right after starting it.
 */
package app.media

import android.app.Activity
import android.content.Intent

/**
 * ActivityExt
 */

//打开新的Activity
fun Activity.openActivity(cls: Class<*>) {
    val intent = Intent(this, cls)
    startActivity(intent)
}

//打开新的Activity，并把当前的Activity结束掉
fun Activity.openActivityAndFinish(cls: Class<*>) {
    openActivity(cls)
    finish()
}
