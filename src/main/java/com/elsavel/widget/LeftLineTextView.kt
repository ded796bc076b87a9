/*
 * Displays text with one solid rounded rectangle drawn beside it, on a side chosen through styled
 * attributes. init reads size, color, radius and anchor, configures the single GradientDrawable
 * and attaches it as a compound drawable. setColor later recolors that same instance.
 */
package com.elsavel.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.elsavel.haoche.R

class LeftLineTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Declared above the init block, so it already exists when init configures it.
     */
    val drawable = GradientDrawable()

    /**
     * 锚点位置
     */
    enum class Side(private val value: Int) {
        // These ints are compared with the lineAnchor attribute, which defaults to LEFT's 0; any
        // other value matches no side, and no drawable is attached.
        LEFT(0), TOP(1), RIGHT(2), BOTTOM(3);

        fun getValue(): Int {
            return value
        }

    }

    fun setColor(@ColorInt color: Int) {
        drawable.setColor(color)
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LeftLineTextView, 0, 0)

        /** 默认的宽度 */
        val width = array.getDimensionPixelSize(R.styleable.LeftLineTextView_lineWidth, 0)

        /** 默认的高度 */
        val height = array.getDimensionPixelSize(R.styleable.LeftLineTextView_lineHeight, 0)

        /** 色调 */
        val color = array.getColorStateList(R.styleable.LeftLineTextView_lineColor)

        /** 圆角 */
        val radius = array.getDimensionPixelSize(R.styleable.LeftLineTextView_lineRadius, 0)

        /** 锚点 */
        val anchor = array.getInt(R.styleable.LeftLineTextView_lineAnchor, Side.LEFT.getValue())
        array.recycle()

        drawable!!.shape = GradientDrawable.RECTANGLE
        drawable!!.cornerRadius = radius.toFloat()
        // Only the state list's default color is used; without lineColor the value is 0, a fully
        // transparent color int.
        drawable!!.setColor(color?.defaultColor?: 0)
        // Sets the intrinsic size that the call below uses, so lineWidth 4px and lineHeight 20px
        // give a 4x20 bar; if the sizes are left unset they stay 0 and nothing shows.
        drawable!!.setSize(width, height)
        val left = if (anchor == Side.LEFT.getValue()) drawable else null
        val top = if (anchor == Side.TOP.getValue()) drawable else null
        val right = if (anchor == Side.RIGHT.getValue()) drawable else null
        val bottom = if (anchor == Side.BOTTOM.getValue()) drawable else null
        setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
        postInvalidate()
    }
}
