/*
 * View helpers for click listeners that drop repeat clicks, text readers, an IME action hook,
 * password visibility and visibility toggles. Click throttling keeps its interval and the time of
 * the last click in view tags, which shouldTrigger reads and updates.
 */
package com.elsavel.ext

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.Keep

/************* view相关拓展 */
@Suppress("UNCHECKED_CAST")
@Keep fun <T : View> T.clickWithTrigger(time: Long=600, block: (T) -> Unit) {
    triggerDelay = time
    setOnClickListener {
        if (shouldTrigger()) {
            block(it as T)
        }
    }
}
/**
 * Uses any interval already stored in the tag. With none stored it is -1, so every click passes.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.click(block: (T) -> Unit) = setOnClickListener { if (shouldTrigger()) block(it as T) }

fun <T : TextView> T.getTrimmedText(): String = this.text.toString().trim()

/**
 * Only an empty string gives null; text made only of whitespace is trimmed to "".
 */
fun <T : TextView> T.getTextOrNull() : String? {
    return when (val any = this.text.toString()) {
        "" -> null
        else -> any.trim()
    }
}

//把时间放入view的tag中
//点击判断工具
private var <T : View>T.triggerDelay:Long
    get() = if (getTag(1123461123)!=null) getTag(1123461123) as Long else -1
    set(s) = setTag(1123461123,s)

private var <T : View>T.lastClickTime:Long
    get() = if (getTag(1123460103)!=null) getTag(1123460103) as Long else 0
    set(s) = setTag(1123460103,s)

/**
 * lastClickTime is updated even when a click is rejected. With a 600 ms delay and clicks at 1000,
 * 1400 and 1900, only the first passes, because each dropped click restarts the wait.
 */
private fun <T : View>T.shouldTrigger():Boolean{
    val currentClickTime= System.currentTimeMillis()
    return (currentClickTime - lastClickTime >= triggerDelay).apply {
        lastClickTime = currentClickTime
    }
}

fun TextView.setOnImeActionListener(imeAction:Int=EditorInfo.IME_ACTION_SEARCH, block:(String?)->Unit){
    this.setOnEditorActionListener { v, actionId, event ->
        if (actionId==imeAction){
            val text=v?.text?.toString()?.ifEmpty { null }
            block(text)
        }
        // Returning false leaves the action unconsumed, so the default IME handling still runs.
        return@setOnEditorActionListener false
    }
}

fun EditText.setPasswordVisible(visible:Boolean){
    if (visible){
        this.transformationMethod = HideReturnsTransformationMethod.getInstance()
        this.setSelection(this.text.length)
    }else{
        this.transformationMethod = PasswordTransformationMethod.getInstance()
        this.setSelection(this.text.length)
    }
}

fun View.visible() { visibility = View.VISIBLE }

fun View.gone() { visibility = View.GONE }
