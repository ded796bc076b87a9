/*
 * Draws watermarks onto bitmaps. overlay copies the source into a new ARGB_8888 bitmap of the same
 * size and draws the second bitmap at a pixel offset. addImageWatermark derives that offset from
 * dp margins so the mark sits at the bottom-left, and addTextWatermark hands tiled text to the
 * androidwm WatermarkBuilder.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.watermark.androidwm.WatermarkBuilder
import com.watermark.androidwm.bean.WatermarkText

object ImageWatermarker {
    fun overlay(src: Bitmap?, watermark: Bitmap?, x: Float, y: Float): Bitmap? {
        if (src == null) {
            return null
        }
        val width: Int = src.width
        val height: Int = src.height
        //创建一个bitmap
        val newb: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) // 创建一个新的和SRC长度宽度一样的位图

        //将该图片作为画布
        val canvas: Canvas = Canvas(newb)
        //在画布 0，0坐标上开始绘制原始图片
        canvas.drawBitmap(src, 0f, 0f, null)
        //在画布上绘制水印图片
        canvas.drawBitmap(watermark, x, y, null)
        // 保存
        canvas.save()
        // 恢复
        canvas.restore()
        return newb
    }

    fun addImageWatermark(
        context: Context,
        src: Bitmap, watermark: Bitmap,
        marginLeft: Int, marginBottom: Int
    ): Bitmap? {
        // Example at density 2: marginLeft 10 gives x = 10*2+0.5 = 20.5; a 1000 px source, a 100
        // px mark and marginBottom 10 give y = 1000-100-20.5 = 879.5, so the mark's bottom edge
        // sits 20.5 px above the image's.
        return overlay(
            src,
            watermark,
            dpToPx(context, marginLeft.toFloat()),
            src.height
                    - watermark.height
                    - dpToPx(context, marginBottom.toFloat())
        )
    }

    fun dpToPx(context: Context, dp: Float): Float {
        val scale: Float = context.resources.displayMetrics.density
        // The 0.5 is added to the Float result and no rounding happens here, so callers get a
        // fractional pixel value.
        return dp * scale + 0.5f
    }

    /**
     * 文字水印(返回Bitmap)
     * @param text 水印文字
     * @param textSize 字体大小
     * @param textColor 字体颜色
     */
    fun addTextWatermark(context: Context, bitmap: Bitmap, text: String, textColor: Int, textSize: Int): Bitmap {
        val waterBean = WatermarkText(text)
        waterBean.setTextAlpha(155) //水印字体透明度
        waterBean.setRotation(30.0) //斜体角度
        waterBean.setTextSize(textSize.toDouble()) //水印字体的大小
        waterBean.setPositionX(2.0)
        waterBean.setPositionY(4.0)
        waterBean.setTextColor(textColor.toInt())
        // Tile mode repeats the text over the whole image instead of placing it once.
        return WatermarkBuilder.create(context, bitmap).setTileMode(true).loadWatermarkText(waterBean).getWatermark().getOutputImage()
    }
}
