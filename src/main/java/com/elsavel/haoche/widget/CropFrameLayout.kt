/*
 * Holds a camera preview and a scan-frame overlay, and produces a bitmap of only what lies inside
 * the overlay's frame rectangle. The lookups scan direct children by type or search the view tree
 * by id, so the layout must contain a ViewfinderView and a PreviewView as direct children.
 */
package com.elsavel.haoche.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.camera.view.PreviewView
import androidx.core.view.children
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.scan.ViewfinderView

@Keep
class CropFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        setWillNotDraw(false)
        setChildrenDrawingCacheEnabled(true)
    }

    /**
     * Renders the whole layout into an RGB_565 bitmap at its current size, then crops it to
     * framingRect. That rectangle must lie within width and height, or createBitmap throws.
     */
    fun getChartBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(
            width, height,
            Bitmap.Config.RGB_565
        )
        draw(Canvas(bitmap))
        val rect = getViewFinderView().framingRect
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height())
    }

    val framingRect: Rect
        get() = getViewFinderView().framingRect

    fun getViewFinderView(): ViewfinderView {
        // find returns null when no child matches, and the cast then throws instead of returning
        // null.
        return children.find { it is ViewfinderView } as ViewfinderView
    }

    fun getPreviewView(): PreviewView {
        return children.find { it is PreviewView } as PreviewView
    }

    fun getImageView1(): ImageView {
        return findViewById<View>(R.id.imageResult1) as ImageView
    }

    fun getImageView2(): ImageView {
        return findViewById<View>(R.id.imageResult2) as ImageView
    }

}
