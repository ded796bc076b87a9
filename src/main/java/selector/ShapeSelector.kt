/*
 * Fluent builder for a background drawable: get one from newShapeSelector, chain the setters, each
 * returning the same builder, then call create, which reads the current shape, radius and colour.
 */
package selector

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

/** Builds a background drawable of one shape: its kind, corner radius (dp) and solid colour. */
class ShapeSelector private constructor() {
    private var shape = GradientDrawable.RECTANGLE
    private var radius = 0
    private var solidColor = Color.TRANSPARENT

    fun setShape(shape: Int) = apply { this.shape = shape }

    fun setRadius(radius: Int) = apply { this.radius = radius }

    fun setSolidColor(color: Int) = apply { solidColor = color }

    fun create() = StateListDrawable().apply {
        addState(intArrayOf(), GradientDrawable().also {
            it.shape = shape
            // The radius is in dp and is scaled by the system display density: 4 at density 2.0
            // gives an 8 px corner.
            it.cornerRadius = radius * Resources.getSystem().displayMetrics.density
            it.setColor(solidColor)
        })
    }

    companion object {
        @JvmStatic
        fun newShapeSelector() = ShapeSelector()
    }
}
