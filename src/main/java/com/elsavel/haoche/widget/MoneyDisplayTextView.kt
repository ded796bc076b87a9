/*
 * A labeled money display: a vertical, centered column that inflates a layout holding a title and
 * an amount. Init reads text, color and size for both parts from XML attributes, falls back to
 * defaults for any that are missing, and then applies them through the public setters. The same
 * setters let callers change either part at runtime.
 */
package com.elsavel.haoche.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import app.util.AppUtils
import com.elsavel.haoche.R.styleable
import com.elsavel.haoche.databinding.ViewMoneyDisplayBinding
import com.lxj.xpopup.R

/***
 * 自定义控件
 */
@Keep
class MoneyDisplayTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Fallback colors, used only when the matching color attribute is absent from the XML.
     */
    private val DEFAULT_TITLE_TEXTCOLOR = Color.parseColor("#000000")
    private val DEFAULT_MONEY_TEXTCOLOR = Color.parseColor("#FF0000")

    /**
     * Both views are looked up by ID right after inflation into this layout, so they exist before
     * any setter in init touches them.
     */
    val tvMoney: TextView
    val title: TextView

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        ViewMoneyDisplayBinding.inflate(LayoutInflater.from(context), this)
        tvMoney = findViewById(com.elsavel.haoche.R.id.tvMoney)
        title = findViewById(R.id.title)

        // The TypedArray is read fully before recycle() at the end of this block; reading it after
        // recycling is not allowed.
        val customAttributes =
            context.obtainStyledAttributes(attrs, styleable.MoneyDisplayTextView)

        // A missing text attribute becomes an empty string, so the setters never receive null.
        val moneyText = customAttributes.getText(styleable.MoneyDisplayTextView_MDTMoneyText) ?: ""
        val titleText = customAttributes.getText(styleable.MoneyDisplayTextView_MDTTitleText) ?: ""

        val titleTextColor = customAttributes.getColorStateList(styleable.MoneyDisplayTextView_MDTTitleTextColor)
            ?: ColorStateList.valueOf(DEFAULT_TITLE_TEXTCOLOR)
        val moneyTextColor = customAttributes.getColorStateList(styleable.MoneyDisplayTextView_MDTMoneyTextColor)
            ?: ColorStateList.valueOf(DEFAULT_MONEY_TEXTCOLOR)

        // getDimensionPixelSize returns whole pixels: 15sp at a scaled density of 3 gives 45. The
        // setters apply the size in pixels, so it is not scaled a second time.
        val moneyTextSize = customAttributes.getDimensionPixelSize(
            styleable.MoneyDisplayTextView_MDTMoneyTextSize,
            AppUtils.dpToPx(context, 15f)
        )

        val titleTextSize = customAttributes.getDimensionPixelSize(
            styleable.MoneyDisplayTextView_MDTTitleTextSize,
            AppUtils.dpToPx(context, 15f)
        )

        customAttributes.recycle()

        setTitleText(titleText)
        setMoneyText(moneyText)

        setTitleTextColor(titleTextColor)
        setMoneyTextColor(moneyTextColor)

        setMoneyTextSize(moneyTextSize)
        setTitleTextSize(titleTextSize)

        // Queues a redraw once all text, colors and sizes have been applied.
        postInvalidate()
    }

    /**
     * setMoneyText
     */
    fun setMoneyText(text: CharSequence) {
        tvMoney.text = text
    }

    /**
     * setMoneyTextColor
     */
    fun setMoneyTextColor(text: ColorStateList) {
        tvMoney.setTextColor(text)
    }

    /**
     * setMoneyTextSize
     */
    fun setMoneyTextSize(moneyTextSize: Int) {
        // The unit is COMPLEX_UNIT_PX because callers pass pixels. Passing the value as sp would
        // scale it again, so 45 would become 135 at a scale of 3.
        tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, moneyTextSize.toFloat())
    }

    /**
     * 设置标题
     */
    fun setTitleText(text: CharSequence) {
        title.text = text
    }

    /**
     * setTitleTextColor
     */
    fun setTitleTextColor(text: ColorStateList) {
        title.setTextColor(text)
    }

    /**
     * setTitleTextSize
     */
    fun setTitleTextSize(titleTextSize: Int) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())
    }
}
