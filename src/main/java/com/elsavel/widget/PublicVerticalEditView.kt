/*
 * A vertical form field with a title and required mark above a multi-line input, styled from PVEV*
 * XML attributes. The init block reads each attribute once and falls back to fixed defaults. It
 * recycles the array, then applies the values through the same public setters callers use later,
 * so XML and runtime changes take one path. setTitleValue and setContentValue both go through
 * setValue, which only changes a property when its argument is non-null or, for size, non-zero.
 * setEditEnable reads the hint that setContentValue left, so it must run after it.
 */
package com.elsavel.widget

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
import com.elsavel.haoche.databinding.LayoutPublicVerticalEditViewBinding
import com.elsavel.haoche.R
import app.compat.ColorCompat
import app.util.AppUtils

@Keep
class PublicVerticalEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Holds the title, mark and input views; every setter reads it, so it is assigned at the start
     * of init before any setter is called.
     */
    lateinit var inflate: LayoutPublicVerticalEditViewBinding

    private val DEFAULT_TITLE_TEXTCOLOR = Color.parseColor("#FF000000")
    private val DEFAULT_CONTENT_TEXTCOLOR = Color.parseColor("#FF000000")
    private val DEFAULT_CONTENT_HINTTEXTCOLOR = Color.parseColor("#FF999999")
    init {
        orientation = VERTICAL
        setBackgroundColor(ColorCompat.getColor(context, R.color.edit_view_background))
        // The two-argument binding inflate adds the layout's children directly to this
        // LinearLayout, so they stack vertically under the orientation set above.
        inflate = LayoutPublicVerticalEditViewBinding.inflate(LayoutInflater.from(context), this)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.PublicVerticalEditView)

        // A missing attribute gives an empty string rather than null, so setValue still runs and
        // sets the title to empty text.
        val titleValue =
            if (typedArray.hasValue(R.styleable.PublicVerticalEditView_PVEVTitleText)) {
                typedArray.getText(R.styleable.PublicVerticalEditView_PVEVTitleText)
            } else ""

        val titleTextColor =
            (typedArray.getColorStateList(R.styleable.PublicVerticalEditView_PVEVTitleTextColor)
                ?: ColorStateList.valueOf(DEFAULT_TITLE_TEXTCOLOR))

        // Read as whole pixels, and the 13dp fallback is converted to pixels here; setValue
        // applies sizes in the pixel unit, so nothing is scaled twice.
        val titleTextSize = typedArray.getDimensionPixelSize(
            R.styleable.PublicVerticalEditView_PVEVTitleTextSize,
            AppUtils.dpToPx(context, 13f)
        )

        val titleMinWidth =
            typedArray.getDimension(R.styleable.PublicVerticalEditView_PVEVTitleMinWidth, 0.0f)

        val contentValue =
            if (typedArray.hasValue(R.styleable.PublicVerticalEditView_PVEVContentText)) {
                typedArray.getText(R.styleable.PublicVerticalEditView_PVEVContentText)
            } else ""

        val contentTextColor =
            (typedArray.getColorStateList(R.styleable.PublicVerticalEditView_PVEVContentTextColor)
                ?: ColorStateList.valueOf(DEFAULT_CONTENT_TEXTCOLOR))

        val contentTextSize = typedArray.getDimensionPixelSize(
            R.styleable.PublicVerticalEditView_PVEVContentTextSize, AppUtils.dpToPx(context, 14f)
        )

        val contentTextMinHeight = typedArray.getDimensionPixelSize(
            R.styleable.PublicVerticalEditView_PVEVContentTextMinHeight,
            AppUtils.dpToPx(context, 120f)
        )

        val contentHintTextValue =
            if (typedArray.hasValue(R.styleable.PublicVerticalEditView_PVEVContentHintText)) {
                typedArray.getText(R.styleable.PublicVerticalEditView_PVEVContentHintText)
            } else ""

        val contentHintTextColor =
            (typedArray.getColorStateList(R.styleable.PublicVerticalEditView_PVEVContentHintTextColor)
                ?: ColorStateList.valueOf(DEFAULT_CONTENT_HINTTEXTCOLOR))

        val editEnable = typedArray.getBoolean(R.styleable.PublicVerticalEditView_PVEVEditEnable, true)
        val required = typedArray.getBoolean(R.styleable.PublicVerticalEditView_PVEVRequired, false)
        // Stays null when the attribute is absent, so the layout's own visibility for the input is
        // kept; only an explicit true or false calls setVisible.
        val visible = if (typedArray.hasValue(R.styleable.PublicVerticalEditView_PVEVVisible)) {
            typedArray.getBoolean(R.styleable.PublicVerticalEditView_PVEVVisible, false)
        } else null
        // getDimension returns pixels, and the fallback 20 is used as pixels as given, not
        // converted from dp.
        val requiredWidth = typedArray.getDimension(R.styleable.PublicVerticalEditView_PVEVRequiredWidth, 20f)

        // Every value has already been copied into locals, so the setters below no longer need the
        // array.
        typedArray.recycle()

        setContentTextMinHeight(contentTextMinHeight)
        setTitleValue(titleValue, titleTextColor, titleTextSize.toFloat())
        setContentValue(
            contentValue,
            contentTextColor,
            contentTextSize.toFloat(),
            contentHintTextValue,
            contentHintTextColor
        )
        setTitleMinWidth(titleMinWidth)
        // Order matters: with no hint attribute the hint is set to empty text above, so
        // setEditEnable(true) finds it empty and puts in its default; with editing off the hint is
        // replaced either way.
        setEditEnable(editEnable)
        setRequired(required)
        visible?.let { setVisible(it) }
        setRequiredWidth(requiredWidth.toInt())
    }

    /**
     * Reads the input's current text each time it is accessed, not a value captured at
     * construction.
     */
    val text: CharSequence? get() = inflate.editInput.text

    fun setContentTextMinHeight(minHeight: Int) {
        inflate.editInput.minHeight = minHeight
    }

    /**
     * Set value to our given view.
     */
    fun setValue(
        tvTitle: TextView,
        titleValue: CharSequence? = null,
        titleValueTextColor: ColorStateList? = null,
        titleValueTextSize: Float = 0f,
        titleHintValue: CharSequence? = null,
        titleHintColor: ColorStateList? = null
    ) {
        titleValue?.run {
            tvTitle.text = this
        }
        titleValueTextColor?.run {
            tvTitle.setTextColor(this)
        }

        // Zero means leave the size alone, so a 0 from a caller keeps the layout's size; non-zero
        // values are taken as pixels.
        if (titleValueTextSize != 0f) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleValueTextSize)
        }
        titleHintValue?.run {
            tvTitle.hint = this
        }
        titleHintColor?.run {
            tvTitle.setHintTextColor(this)
        }
    }

    fun setContentValue(
        titleValue: CharSequence? = null,
        titleValueTextColor: ColorStateList? = null,
        titleValueTextSize: Float = 0f,
        titleHintValue: CharSequence? = null,
        titleHintColor: ColorStateList? = null
    ) {
        // The title* parameter names are reused here; they style the input's text and hint, not
        // the title.
        val tvTitle = inflate.editInput
        setValue(tvTitle, titleValue, titleValueTextColor, titleValueTextSize, titleHintValue, titleHintColor)
    }

    fun setTitleValue(
        titleValue: CharSequence? = null,
        titleValueTextColor: ColorStateList? = null,
        titleValueTextSize: Float = 0f,
    ) {
        // No hint values are passed, so setValue leaves the title's hint untouched.
        val tvTitle = inflate.tvTitle
        setValue(tvTitle, titleValue, titleValueTextColor, titleValueTextSize)
    }

    fun setEditEnable(enable: Boolean) {
        inflate.editInput.isEnabled = enable
        if (enable) {
            // A hint already set is kept; only a null or empty hint gets the fixed default text.
            inflate.editInput.hint = if (inflate.editInput.hint.isNullOrEmpty()) "输入描述" else {
                inflate.editInput.hint
            }
        } else {
            // Overwrites any hint, so enabling again later keeps this text, because the hint is no
            // longer empty.
            inflate.editInput.hint = "暂无"
        }
    }

    fun setRequired(required: Boolean) {
        // INVISIBLE rather than GONE keeps the mark's width, so the input's left margin from
        // setRequiredWidth still lines up.
        inflate.tvMark.visibility = if (required) View.VISIBLE else View.INVISIBLE
    }

    fun setVisible(visible: Boolean) {
        // Only the input is hidden; the title row stays shown.
        inflate.editInput.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The mark's width and the input's left margin get the same value, so 20 px puts the input 20
     * px in, level with the mark column. Both casts require LinearLayout params and throw
     * otherwise, and setting layoutParams again makes the views lay out anew.
     */
    fun setRequiredWidth(requiredWidth: Int) {
        (inflate.tvMark.layoutParams as LinearLayout.LayoutParams).apply {
            width = requiredWidth
            inflate.tvMark.layoutParams = this
        }
        (inflate.editInput.layoutParams as LinearLayout.LayoutParams).apply {
            leftMargin = requiredWidth
            inflate.editInput.layoutParams = this
        }
    }

    fun setText(text: CharSequence?) {
        inflate.editInput.setText(text)
    }

    fun setTitleMinWidth(minWidth: Float) {
        // Fractional pixels are truncated, so 80.7f becomes 80.
        inflate.tvTitle.minWidth = minWidth.toInt()
    }
}
