package ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ViewCaptureUtils {
    /** Draws a view that is not on screen (e.g. a freshly inflated watermark) into a bitmap of its wrapped size. */
    fun captureView(view: View): Bitmap {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
