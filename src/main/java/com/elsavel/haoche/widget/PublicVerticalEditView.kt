/*
 * A labelled input row: a vertical LinearLayout that inflates a layout with a title label, a
 * required-mark label and an edit field, and reaches them through a view binding. The init block
 * reads the styled attributes, fills in defaults for any that are missing, and passes them through
 * setTitleValue and setContentValue. Both of those delegate to setValue, which changes only the
 * properties given a non-null or non-zero argument. setEditEnable overwrites the field's hint, so
 * a custom hint must be set after it.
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
import androidx.core.content.ContextCompat

import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.LayoutPublicVerticalEditViewBinding

import app.util.AppUtils

@Keep
class PublicVerticalEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init, right after inflation; every public method reaches the child views
     * through it.
     */
    lateinit var inflate: LayoutPublicVerticalEditViewBinding

    private val DEFAULT_TITLE_TEXTCOLOR = Color.parseColor("#FF000000")
    private val DEFAULT_CONTENT_TEXTCOLOR = Color.parseColor("#FF000000")
    private val DEFAULT_CONTENT_HINTTEXTCOLOR = Color.parseColor("#FF999999")

    init {
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // Passing this as root attaches the inflated children to this view, which is what lets
        // bind(this) on the next line find them by id.
        LayoutInflater.from(context).inflate(R.layout.layout_public_vertical_edit_view, this)
        inflate = LayoutPublicVerticalEditViewBinding.bind(this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.PublicVerticalEditView)
        // A missing title becomes an empty string rather than null, so setValue still assigns it
        // and the title starts empty.
        val title = if (array.hasValue(R.styleable.PublicVerticalEditView_PVEVTitleText)) array.getText(R.styleable.PublicVerticalEditView_PVEVTitleText) else ""
        val titleColorStateList = array.getColorStateList(R.styleable.PublicVerticalEditView_PVEVTitleTextColor) ?: ColorStateList.valueOf(DEFAULT_TITLE_TEXTCOLOR)
        // The value comes back in pixels, with 13dp converted by AppUtils.dpToPx as the default.
        // setValue applies it with COMPLEX_UNIT_PX, so it is not scaled a second time.
        val titleTextSize = array.getDimensionPixelSize(R.styleable.PublicVerticalEditView_PVEVTitleTextSize, AppUtils.dpToPx(context, 13f))
        val titleMinWidth = array.getDimension(R.styleable.PublicVerticalEditView_PVEVTitleMinWidth, 0f)
        val text = if (array.hasValue(R.styleable.PublicVerticalEditView_PVEVContentText)) array.getText(R.styleable.PublicVerticalEditView_PVEVContentText) else ""
        val textColorStateList = array.getColorStateList(R.styleable.PublicVerticalEditView_PVEVContentTextColor) ?: ColorStateList.valueOf(DEFAULT_CONTENT_TEXTCOLOR)
        val textSize = array.getDimensionPixelSize(R.styleable.PublicVerticalEditView_PVEVContentTextSize, AppUtils.dpToPx(context, 13f))
        val hint = if (array.hasValue(R.styleable.PublicVerticalEditView_PVEVContentHintText)) array.getText(R.styleable.PublicVerticalEditView_PVEVContentHintText) else ""
        val textHintColorStateList = array.getColorStateList(R.styleable.PublicVerticalEditView_PVEVContentHintTextColor) ?: ColorStateList.valueOf(DEFAULT_CONTENT_HINTTEXTCOLOR)
        val editEnable = array.getBoolean(R.styleable.PublicVerticalEditView_PVEVEditEnable, true)
        val bRequired = array.getBoolean(R.styleable.PublicVerticalEditView_PVEVIsRequired, false)
        array.getBoolean(R.styleable.PublicVerticalEditView_PVEVLine, false)
        // All attribute reads above must happen before recycle; the TypedArray cannot be used
        // after it.
        array.recycle()

        setTitleValue(title, titleColorStateList, titleTextSize.toFloat())
        setContentValue(text, textColorStateList, textSize.toFloat(), hint, textHintColorStateList)
        setTitleMinWidth(titleMinWidth)
        // This runs after setContentValue, so the hint chosen here replaces the content hint;
        // an editable field gets a PVEVContentHintText value read above again afterwards.
        setEditEnable(editEnable)
        // An absent content hint was read as an empty string, so in that case the fixed hint from
        // setEditEnable stays.
        if (editEnable && !hint.isNullOrEmpty()) inflate.editInput.hint = hint
        setRequired(bRequired)
    }

    /**
     * 设置标题属性
     */
    fun setTitleValue(text: CharSequence? = null, colorStateList: ColorStateList? = null, textSize: Float = 0f) {
        setValue(inflate.tvTitle, text, colorStateList, textSize)
    }

    /**
     * 设置内容属性
     */
    fun setContentValue(text: CharSequence? = null, colorStateList: ColorStateList? = null, textSize: Float = 0f,
                        hint: CharSequence? = null, hintColor: ColorStateList? = null) {
        setValue(inflate.editInput, text, colorStateList, textSize, hint, hintColor)
    }

    /**
     * 设置最小宽度
     */
    fun setTitleMinWidth(minWidth: Float) {
        // The fraction is truncated, so 12.7f becomes a minimum width of 12 pixels.
        inflate.tvTitle.minWidth = minWidth.toInt()
    }

    /**
     * 设置文本
     */
    fun setText(text: CharSequence?) {
        inflate.editInput.setText(text)
    }

    /**
     * 获取文本值
     */
    fun getText(): CharSequence? {
        return inflate.editInput.text
    }

    fun setEditEnable(isEnable: Boolean){
        inflate.editInput.isEnabled = isEnable
        // Each call replaces the hint with one of two fixed strings, discarding any hint set
        // earlier through setContentValue.
        inflate.editInput.hint = if (isEnable) "输入描述" else "暂无"
    }

    fun setRequired(required: Boolean){
        // INVISIBLE rather than GONE keeps the mark's space, so the title does not shift when
        // required changes.
        inflate.tvMark.visibility = if (required) VISIBLE else INVISIBLE
    }

    /**
     * Used for both the title and the edit field despite the parameter name. A null argument
     * leaves that property unchanged, and a textSize of 0f means keep the current size. For
     * example, setValue(view, null, null, 0f) changes nothing.
     */
    fun setValue(tvTitle: TextView, text: CharSequence? = null, colorStateList: ColorStateList? = null,
                 textSize: Float = 0f, hint: CharSequence? = null, hintColor: ColorStateList? = null) {
        text?.let {
            tvTitle.text = text
        }
        colorStateList?.let {
            tvTitle.setTextColor(colorStateList)
        }
        if (textSize != 0f) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        hint?.let {
            tvTitle.hint = hint
        }
        hintColor?.let {
            tvTitle.setHintTextColor(hintColor)
        }
    }

    fun setVisible(isVisible: Boolean) {
        // Only the edit field is hidden or shown; the title and the mark keep their visibility.
        inflate.editInput.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
