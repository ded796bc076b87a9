/*
 * Draws the banner indicator as a page counter on a translucent dark pill with fully rounded ends,
 * sized from screen density; with one page or none it draws nothing of its own.
 */
package com.elsavel.haoche.widget.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.youth.banner.indicator.BaseIndicator

/** The banner's page number, "2/5", drawn on a dark pill. */
class NumIndicator(context: Context) : BaseIndicator(context) {
    /**
     * The width is 36 dp in pixels and the height is half of that, so at density 2 the indicator
     * is 72 by 36 px.
     */
    private val size = (resources.displayMetrics.density * 36).toInt()

    init {
        mPaint.textSize = resources.displayMetrics.density * 10
        mPaint.textAlign = Paint.Align.CENTER
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(size, size / 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) return
        mPaint.color = Color.parseColor("#70000000")
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), height / 2f, height / 2f, mPaint)
        mPaint.color = Color.WHITE
        val text = "${config.currentPosition + 1}/$count"
        // Adding one to the zero-based currentPosition makes the count start at 1, and subtracting
        // half of descent plus ascent puts the glyphs' middle on the pill's middle line.
        canvas.drawText(text, width / 2f, height / 2f - (mPaint.descent() + mPaint.ascent()) / 2, mPaint)
    }
}
