/*
 * An image viewer popup that can stretch the image to fill the view. When a ReUploadHandler is
 * given, it adds a white text button centred at the bottom. Tapping that button dismisses the
 * viewer and calls the handler once the dismissal has finished.
 */
package com.elsavel.widget.viewer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.ImageViewerPopupView

/**
 * 图片查看器：有重新上传的处理时，底部显示“重新上传”，点击后关闭查看器并交给它选择上传新图片。
 * isFitXY 时图片铺满。
 */
@SuppressLint("ViewConstructor")
class CustomImageViewerPopup(
    context: Context,
    private val onReUploadImage: ReUploadHandler?,
    isFitXY: Boolean
) : ImageViewerPopupView(context) {

    init {
        if (isFitXY) scaleType = ImageView.ScaleType.FIT_XY
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Without a handler, the popup stays as the base class builds it.
        val handler = onReUploadImage ?: return
        // This is 12 dp in pixels; at density 2.0 it is 24 px, so the button gets 48 px side
        // padding, 24 px top and bottom padding and a 72 px bottom margin.
        val padding = (12 * resources.displayMetrics.density).toInt()
        addView(TextView(context).apply {
            text = "重新上传"
            setTextColor(Color.WHITE)
            setPadding(padding * 2, padding, padding * 2, padding)
            setOnClickListener { dismissWith { handler.onReUpload() } }
        }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply {
            bottomMargin = padding * 3
        })
    }
}
