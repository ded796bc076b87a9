package converter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

/**
 * Draws a goods type name ("原厂件", "品牌件", ...) as a small red label, the image that
 * CommodityResp.setTypeString puts in front of the title. No type, no label.
 */
object TypeNameConverter {
    fun convert(type: String): Bitmap? {
        if (type.isEmpty()) return null
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 30f; color = Color.WHITE }
        val padding = 8f
        val width = (paint.measureText(type) + padding * 2).toInt().coerceAtLeast(1)
        val height = (paint.fontMetrics.descent - paint.fontMetrics.ascent + padding).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), 6f, 6f, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E53935") })
        canvas.drawText(type, padding, padding / 2 - paint.fontMetrics.ascent, paint)
        return bitmap
    }
}
