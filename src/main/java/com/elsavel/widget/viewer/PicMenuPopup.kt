/*
 * A bottom menu with two rows: save the image at url to the media store's image collection, or
 * close the menu. Saving starts only after the popup has dismissed. It fetches the image through
 * Glide on an IO thread, writes it as a JPEG and reports the outcome with a toast.
 */
package com.elsavel.widget.viewer

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView

/**
 * 长按图片的菜单：保存图片到相册，或取消。
 */
@SuppressLint("ViewConstructor")
class PicMenuPopup(context: Context, private val url: Any) : BottomPopupView(context) {

    init {
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        column.addView(item("保存图片") { dismissWith { saveToAlbum() } })
        column.addView(item("取消") { dismiss() })
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the column fills the width and is as
        // tall as its rows.
        addView(column, -1, -2)
    }

    private fun item(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        textSize = 16f
        gravity = Gravity.CENTER
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setOnClickListener { onClick() }
    }

    private fun saveToAlbum() {
        // The application context is used because the popup is already dismissed while the task
        // runs.
        val appContext = context.applicationContext
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean>() {
            override fun doInBackground(): Boolean {
                // A blocking get is acceptable here only because this runs off the main thread; a
                // failed load throws and ends in onFail.
                val bitmap = Glide.with(appContext).asBitmap().load(url).submit().get()
                val values = ContentValues().apply {
                    // The name comes from the current millisecond, so repeated saves get distinct
                    // names.
                    put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                }
                // A null uri means the provider refused the insert, and the task then reports
                // failure instead of throwing.
                val uri = appContext.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: return false
                // use closes the stream even if compress throws; a null stream also makes the task
                // return false.
                appContext.contentResolver.openOutputStream(uri)?.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                } ?: return false
                return true
            }

            override fun onSuccess(result: Boolean) {
                // false covers a failed insert or a missing stream; exceptions go to onFail, which
                // shows the same failure text.
                ToastUtils.showShort(if (result) "已保存到相册" else "保存失败")
            }

            override fun onFail(t: Throwable) {
                ToastUtils.showShort("保存失败")
            }
        })
    }
}
