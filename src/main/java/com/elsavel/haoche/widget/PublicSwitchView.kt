/*
 * A horizontal settings row made of a title, a required mark and an open/closed switch icon. Init
 * reads the title text, color, size, minimum width, required flag and starting state from XML
 * attributes. It sends the title values through setTitleValue to setValue, which applies only the
 * arguments that are given. A tap anywhere on the row flips the state through updateImageOpen,
 * which keeps isOpen and the icon in step.
 */
package com.elsavel.haoche.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import app.util.AppUtils
import app.compat.ColorCompat
import com.elsavel.haoche.R.styleable
import com.elsavel.haoche.databinding.LayoutPublicSwitchViewBinding
import com.tencent.timpush.oppo.R

/***
 * 公共Switch样式控件
 */
@Keep
class PublicSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val DEFAULT_TITLE_TEXTCOLOR = Color.parseColor("#FF000000")
    private val DEFAULT_CONTENT_TEXTCOLOR = Color.parseColor("#FF000000")
    private val DEFAULT_CONTENT_HINTTEXTCOLOR = Color.parseColor("#FF999999")
    /**
     * Assigned in init before any method uses it. Reading it before that assignment throws,
     * because it is lateinit.
     */
    lateinit var inflate: LayoutPublicSwitchViewBinding
    /**
     * The initial true is overwritten in init by the PSVIsOpen attribute, whose default is false.
     * Read this field for the current switch state.
     */
    var isOpen = true

    init {
        orientation = HORIZONTAL
        setBackgroundColor(ColorCompat.getColor(context, R.color.white))
        inflate = LayoutPublicSwitchViewBinding.inflate(LayoutInflater.from(context), this)
        val customAttributes =
            context.obtainStyledAttributes(attrs, styleable.PublicSwitchView)

        // title text
        val contentHint = customAttributes.run {
            // A missing title attribute gives an empty string. setValue still applies it, because
            // it skips only null.
            if (this.hasValue(styleable.PublicSwitchView_PSVTitleText)) {
                getText(styleable.PublicSwitchView_PSVTitleText)
            } else {
                ""
            }
        }

        val contentHintTextColor = customAttributes.getColorStateList(styleable.PublicSwitchView_PSVTitleTextColor)
            ?: ColorStateList.valueOf(DEFAULT_TITLE_TEXTCOLOR)

        val contentHintTextSize = customAttributes.getDimensionPixelSize(
            styleable.PublicSwitchView_PSVTitleTextSize,
            AppUtils.dpToPx(context, 13f)
        )

        // titleMinWidth
        val titleMinWidth = customAttributes.getDimension(styleable.PublicSwitchView_PSVTitleMinWidth, 0f)

        // required
        val required = customAttributes.getBoolean(styleable.PublicSwitchView_PSVRequired, false)

        isOpen = customAttributes.getBoolean(styleable.PublicSwitchView_PSVIsOpen, false)

        customAttributes.recycle()

        setTitleValue(
            contentHint,
            contentHintTextColor,
            contentHintTextSize.toFloat()
        )

        setTitleMinWidth(titleMinWidth)
        setRequired(required)

        // Goes through updateImageOpen, not a plain field write, so the icon shows the starting
        // state.
        updateImageOpen(isOpen)
        // The listener sits on the whole LinearLayout, so a tap anywhere on the row toggles the
        // switch.
        setOnClickListener {
            updateImageOpen(isOpen.not())
        }
    }

    fun setRequired(required: Boolean) {
        // INVISIBLE keeps the mark's space, so the title does not shift when the required flag
        // changes.
        inflate.tvMark.visibility = if (required) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    fun setTitleMinWidth(titleMinWidth: Float) {
        inflate.tvTitle.minWidth = titleMinWidth.toInt()
    }

    fun setTitleValue(
        contentHint: CharSequence? = null,
        textColor: ColorStateList? = null,
        textSize: Float = 0f
    ) {
        setValue(
            inflate.tvTitle,
            contentHint,
            textColor,
            textSize
        )
    }

    /**
     * Each argument is applied only when it is given. A null leaves that property unchanged, and a
     * textSize of 0f keeps the current size, while 13f sets 13 px. This lets a caller update a
     * single property.
     */
    fun setValue(
        tvTitle: TextView,
        contentHint: CharSequence? = null,
        textColor: ColorStateList? = null,
        textSize: Float = 0f,
        textHint: CharSequence? = null,
        textHintColor: ColorStateList? = null
    ) {
        contentHint?.let { tvTitle.text = it }
        textColor?.let { tvTitle.setTextColor(it) }
        textSize.takeIf { it != 0f }?.let { tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
        textHint?.let { tvTitle.hint = it }
        textHintColor?.let { tvTitle.setHintTextColor(it) }
    }

    /**
     * The single place where the state and the icon change together. Writing isOpen directly would
     * leave a stale icon.
     */
    fun updateImageOpen(isOpen: Boolean) {
        this.isOpen = isOpen
        if (isOpen) {
            inflate.imageOpen.setImageResource(com.elsavel.haoche.R.drawable.ic_switch_open)
        } else {
            inflate.imageOpen.setImageResource(com.elsavel.haoche.R.drawable.ic_switch_close)
        }
    }
}
