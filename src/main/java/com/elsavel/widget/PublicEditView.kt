/*
 * A single-row form field that can show either an editable input (editInput) or a read-only
 * clickable text (tvSelect), with a title, subtitle, mark, unit and a right-side image. The
 * constructor reads XML attributes, closes the attribute array, then pushes each value through the
 * public setters, so XML and code share one styling path. Content text, colour and hint are always
 * written to both the input and the read-only text, so setEditEnable can switch modes without
 * copying values. One TextChangeWatcher is shared, and it only fires once addTextListener or
 * attachTextListener has registered it.
 */
package com.elsavel.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding2.EditFormBinding
import com.elsavel.haoche.R
import app.util.AppUtils
import com.elsavel.ext.clickWithTrigger
import com.elsavel.ext.getTextOrNull

class PublicEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Fallback colours for attributes left unset; subtitle and unit colours also fall back to
     * defaultTitleColor.
     */
    val defaultTitleColor = Color.parseColor("#FF000000")
    val defaultContentColor = Color.parseColor("#FF000000")
    val defaultHintColor = Color.parseColor("#FF999999")

    private val noFilters = arrayOf<InputFilter>()

    /**
     * Resolved once at construction and used when android:background is absent from the XML.
     */
    private val defaultBackground = ContextCompat.getColor(context, R.color.public_edit_view_background)


    /**
     * Passing this as the parent attaches the inflated children directly to this horizontal
     * LinearLayout.
     */
    val inflate: EditFormBinding

    /**
     * One watcher instance per view, so only one afterTextChanged action is active at a time.
     */
    private val textWatcher: TextChangeWatcher

    /**
     * All attributes are read before array.recycle(), and the setters run only after it, because
     * the array must not be used once recycled.
     */
    init {
        orientation = HORIZONTAL

        inflate = EditFormBinding.inflate(LayoutInflater.from(context), this)

        val array = context.obtainStyledAttributes(attrs, R.styleable.PublicEditView)

        // A missing attribute becomes an empty string, not null, so applyTextView still writes it
        // and clears any text set in the inflated layout.
        val titleText = if (array.hasValue(R.styleable.PublicEditView_PEVTitleText)) array.getText(R.styleable.PublicEditView_PEVTitleText) else ""
        val titleTextColor = array.getColorStateList(R.styleable.PublicEditView_titleTextColor)?: ColorStateList.valueOf(defaultTitleColor)
        // The default is 13dp converted to pixels; the size is applied later with COMPLEX_UNIT_PX,
        // so XML sp or dp values keep their pixel result.
        val titleTextSize = array.getDimensionPixelSize(R.styleable.PublicEditView_titleTextSize, AppUtils.dpToPx(context, 13f))
        val titleMinWidth = array.getDimension(R.styleable.PublicEditView_titleMinWidth, 0f)

        val subTitleText = if (array.hasValue(R.styleable.PublicEditView_PEVSubTitleText)) array.getText(R.styleable.PublicEditView_PEVSubTitleText) else ""
        val subTitleColor = array.getColorStateList(R.styleable.PublicEditView_subTitleColor)?: ColorStateList.valueOf(defaultTitleColor)
        val subTitleSize = array.getDimensionPixelSize(R.styleable.PublicEditView_subTitleSize, AppUtils.dpToPx(context, 13f))
        val subTitleMinWidth = array.getDimension(R.styleable.PublicEditView_subTitleMinWidth, 0f)

        val contentText = if (array.hasValue(R.styleable.PublicEditView_PEVContentText)) array.getText(R.styleable.PublicEditView_PEVContentText) else ""
        val contentColor = array.getColorStateList(R.styleable.PublicEditView_contentColor)?: ColorStateList.valueOf(defaultContentColor)
        val contentSize = array.getDimensionPixelSize(R.styleable.PublicEditView_contentSize, AppUtils.dpToPx(context, 13f))
        val contentStartPadding = array.getDimensionPixelSize(R.styleable.PublicEditView_contentStartPadding, AppUtils.dpToPx(context, 10f))
        val contentEndPadding = array.getDimensionPixelSize(R.styleable.PublicEditView_contentEndPadding, AppUtils.dpToPx(context, 10f))
        val rightImageViewStart = array.getDimensionPixelSize(R.styleable.PublicEditView_rightImageViewStart, AppUtils.dpToPx(context, 10f))
        val rightImageViewEnd = array.getDimensionPixelSize(R.styleable.PublicEditView_rightImageViewEnd, AppUtils.dpToPx(context, 10f))

        // Unlike the other texts, the hint has a non-empty default, so an unset hint still shows
        // placeholder text.
        val hintText = if (array.hasValue(R.styleable.PublicEditView_PEVContentHintText)) array.getText(R.styleable.PublicEditView_PEVContentHintText) else "请输入"
        val hintColor = array.getColorStateList(R.styleable.PublicEditView_hintColor)?: ColorStateList.valueOf(defaultHintColor)

        // Read as a single colour and applied with setBackgroundColor.
        val background = if (array.hasValue(R.styleable.PublicEditView_android_background)) array.getColor(R.styleable.PublicEditView_android_background, defaultBackground) else defaultBackground

        // 0 means left-aligned content; setContentGravity right-aligns content for any other
        // value.
        val contentGravity = array.getInt(R.styleable.PublicEditView_contentGravity, 0)
        val inputMaxLength = array.getInt(R.styleable.PublicEditView_inputMaxLength, 500)
        val editEnable = array.getBoolean(R.styleable.PublicEditView_editEnable, true)
        val required = array.getBoolean(R.styleable.PublicEditView_required, false)
        val hasMark = array.getBoolean(R.styleable.PublicEditView_hasMark, false)
        val markWidth = array.getDimensionPixelSize(R.styleable.PublicEditView_markWidth, AppUtils.dpToPx(context, 20f))
        val rightImageViewVisible = array.getBoolean(R.styleable.PublicEditView_rightImageViewVisible, false)
        val defaultRightImage = ContextCompat.getDrawable(context, R.drawable.public_edit_view_next)
        val rightImageViewSrc = if (array.hasValue(R.styleable.PublicEditView_rightImageViewSrc)) array.getDrawable(R.styleable.PublicEditView_rightImageViewSrc) else defaultRightImage
        // 1 selects multi-line text, 2 signed decimal numbers, and any other value signed whole
        // numbers.
        val inputType = array.getInt(R.styleable.PublicEditView_inputType, 1)
        val unitText = if (array.hasValue(R.styleable.PublicEditView_PEVUnitText)) array.getText(R.styleable.PublicEditView_PEVUnitText) else ""
        val unitColor = array.getColorStateList(R.styleable.PublicEditView_unitColor)?: ColorStateList.valueOf(defaultTitleColor)
        val unitSize = array.getDimensionPixelSize(R.styleable.PublicEditView_unitSize, AppUtils.dpToPx(context, 13f))

        array.recycle()

        // Set before the branch because the whole-number branch replaces it.
        inflate.editInput.filters = arrayOf(InputFilter.LengthFilter(inputMaxLength))
        when (inputType){
            1 -> {
                // 多行文本
                inflate.editInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            }
            2 -> {
                // 数字（带小数）
                inflate.editInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            }
            else -> {
                //数字（不带小数）
                inflate.editInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                // This replaces the inputMaxLength filter, so with inputType 3 and inputMaxLength
                // 20 the field still accepts at most 11 characters.
                inflate.editInput.filters = arrayOf(InputFilter.LengthFilter(11))
            }
        }


        setBackgroundColor(background)

        setTitle(titleText, titleTextColor, titleTextSize.toFloat())
        setSubTitle(subTitleText, subTitleColor, subTitleSize.toFloat())
        // The same content and hint go to editInput and tvSelect.
        applyTextStyles(
            contentText, contentColor, contentSize.toFloat(),
            hintText, hintColor
        )
        setUnit(unitText, unitColor, unitSize.toFloat())

        setInnerPadding(contentStartPadding, contentEndPadding)
        setRightImageHorizontalPadding(rightImageViewStart, rightImageViewEnd)

        setContentGravity(contentGravity)
        setTitleMinWidth(titleMinWidth)
        setSubTitleMinWidth(subTitleMinWidth)
        // Must run before setRightImageView: setEditEnable also toggles imageNext, and the next
        // calls let the rightImageViewVisible attribute decide the image's final visibility.
        setEditEnable(editEnable)
        // The subtitle's visibility follows the required attribute, while the mark follows
        // hasMark.
        setSubTitleVisible(required)
        setMarkVisible(hasMark, markWidth)
        setRightImageView(rightImageViewVisible)
        setRightImageDrawable(rightImageViewSrc)

        // Created with no-op callbacks and not attached here; text changes made during
        // construction reach no listener.
        textWatcher = TextChangeWatcher()
    }


    /**
     * The action is stored first, then the watcher is removed and re-added, so repeated calls
     * never register it twice and the newest action replaces the old one.
     */
    fun addTextListener(action: (Editable?) -> Unit) {
        textWatcher.afterTextChanged = action
        removeTextListener()
        inflate.editInput.addTextChangedListener(textWatcher)

    }

    /**
     * Replaces every filter, including the length filter set from inputMaxLength or the
     * 11-character limit.
     */
    fun setInputFilters(filters: Array<out InputFilter>) {
        inflate.editInput.filters = filters
    }

    /**
     * Only detaches the watcher; the stored action is kept, so attachTextListener can resume it,
     * for example around a programmatic setText that should not fire it.
     */
    fun removeTextListener() {
        inflate.editInput.removeTextChangedListener(textWatcher)
    }

    fun attachTextListener() {
        removeTextListener()
        inflate.editInput.addTextChangedListener(textWatcher)
    }

    /**
     * Vertical padding is forced to 0 on both views, discarding any top or bottom padding from the
     * layout.
     */
    fun setInnerPadding(start: Int, end: Int) {
        inflate.tvSelect.setPadding(start, 0, end, 0)
        inflate.editInput.setPadding(start, 0, end, 0)
    }

    /**
     * Null or 0f arguments leave that property unchanged on both views, which is how setText
     * changes only the text.
     */
    fun applyTextStyles(
        contentText: CharSequence? = null,
        contentColor: ColorStateList? = null,
        contentSize: Float = 0f,
        hintText: CharSequence? = null,
        hintColor: ColorStateList? = null
    ) {
        applyTextView(inflate.editInput, contentText, contentColor, contentSize, hintText, hintColor)
        applyTextView(inflate.tvSelect, contentText, contentColor, contentSize, hintText, hintColor)
    }


    /**
     * INVISIBLE rather than GONE keeps the mark's width reserved, so titles stay aligned across
     * rows. The cast expects LinearLayout.LayoutParams and throws if tvMark's parent supplies
     * another type.
     */
    fun setMarkVisible(hasMark: Boolean, markWidth: Int) {
        inflate.tvMark.visibility = if (hasMark) View.VISIBLE else View.INVISIBLE
        inflate.tvMark.apply {
            val params = layoutParams as LayoutParams
            params.width = markWidth
            layoutParams = params
        }
    }

    /**
     * Each dp value is converted with AppUtils.dpToPxDefault; this overwrites all four paddings
     * set by the other right-image padding setters.
     */
    fun setRightImagePaddingDp(left: Float, top: Float, right: Float, bottom: Float) {
        inflate.imageNext.setPadding(
            AppUtils.dpToPxDefault(left),
            AppUtils.dpToPxDefault(top),
            AppUtils.dpToPxDefault(right),
            AppUtils.dpToPxDefault(bottom)
        )
    }

    /**
     * Zeroes the image's top and bottom padding.
     */
    fun setRightImageHorizontalPadding(start: Int, end: Int) {
        inflate.imageNext.setPadding(start, 0, end, 0)
    }

    fun setSubTitle(
        text: CharSequence?,
        textColor: ColorStateList?,
        textSize: Float
    ) {
        applyTextView(inflate.tvSubTitle, text, textColor, textSize)
    }

    /**
     * Replaces any ColorStateList given through applyTextStyles with the single resource colour.
     */
    fun resetSelectTextColor() {
        inflate.tvSelect.setTextColor(ContextCompat.getColor(context, R.color.public_edit_view_select_text))
    }

    fun setTitle(
        text: CharSequence? = null,
        textColor: ColorStateList? = null,
        textSize: Float = 0f
    ) {
        applyTextView(inflate.tvTitle, text, textColor, textSize)
    }

    fun setUnit(
        text: CharSequence?,
        textColor: ColorStateList?,
        textSize: Float
    ) {
        applyTextView(inflate.tvUnit, text, textColor, textSize)
    }

    /**
     * Null text, colour or hint and a 0f size are skipped, so callers pass only what they want to
     * change. The size is in pixels.
     */
    fun applyTextView(
        tvTitle: TextView,
        text: CharSequence? = null,
        textColor: ColorStateList? = null,
        textSize: Float = 0f,
        hintText: CharSequence? = null,
        hintColor: ColorStateList? = null
    ) {
        text?.let { tvTitle.text = it }
        textColor?.let { tvTitle.setTextColor(it) }
        if (textSize != 0f) tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        hintText?.let { tvTitle.hint = hintText }
        hintColor?.let { tvTitle.setHintTextColor(hintColor) }
    }

    /**
     * A null listener still installs a click handler on tvSelect, one that does nothing.
     */
    fun setContentClickListener(listener: ((TextView) -> Unit)?){
        inflate.tvSelect.clickWithTrigger { listener?.invoke(it) }
    }

    /**
     * Reads whichever view the current mode shows; once setEditEnable(false) has hidden editInput
     * as GONE, isVisible is false and tvSelect's text is returned.
     */
    fun getText(): CharSequence? {
        return if (inflate.editInput.isVisible) {
            inflate.editInput.getTextOrNull()
        } else {
            inflate.tvSelect.getTextOrNull()
        }
    }

    /**
     * Writes to both views, so the value survives a later mode switch.
     */
    fun setText(text: CharSequence?) = applyTextStyles(contentText = text)

    /**
     * The JVM names avoid a clash with the getText() and setText() functions, which already have
     * the signatures the property accessors would get.
     */
    var text: CharSequence?
        @JvmName("text") get() = getText()
        @JvmName("text") set(value) = setText(value)

    fun setContentGravity(gravity: Int){
        // 0 gives vertically centred left alignment; any other value gives vertically centred
        // right alignment.
        inflate.tvSelect.gravity = if (gravity == 0) Gravity.CENTER_VERTICAL or Gravity.LEFT else Gravity.CENTER_VERTICAL or Gravity.RIGHT
        inflate.editInput.gravity = if (gravity == 0) Gravity.CENTER_VERTICAL or Gravity.LEFT else Gravity.CENTER_VERTICAL or Gravity.RIGHT
    }


//region  编辑控件的显示影藏控制
    fun setTitleMinWidth(width: Float) {
        // The fractional part of the pixel width is truncated.
        inflate.tvTitle.minWidth = width.toInt()
    }
    fun setSubTitleMinWidth(width: Float) {
        inflate.tvSubTitle.minWidth = width.toInt()
    }
    /**
     * Changes only the text; visibility is controlled separately by setSubTitleVisible.
     */
    fun setSubTitleText(subText: String) {
        inflate.tvSubTitle.text = subText
    }
    //是否可编辑
    //也就是EditText的显示影藏,控制,tvSelect用于不可编辑状态之下的内容显示.
    fun setEditEnable(ifEdit: Boolean) {
        // The right image follows tvSelect, so read-only rows show it and editable rows hide it.
        inflate.editInput.visibility = if (ifEdit) View.VISIBLE else View.GONE
        inflate.tvSelect.visibility = if (ifEdit) View.GONE else View.VISIBLE
        inflate.imageNext.visibility = if (ifEdit) View.GONE else View.VISIBLE
    }
    //是否可编辑
    //也就是EditText的显示影藏,控制,tvSelect用于不可编辑状态之下的内容显示.
    fun setEditEnableExceptImage(ifEdit: Boolean) {
        // Same as setEditEnable but leaves imageNext's visibility untouched.
        inflate.editInput.visibility = if (ifEdit) View.VISIBLE else View.GONE
        inflate.tvSelect.visibility = if (ifEdit ) View.GONE else View.VISIBLE
    }
    //输入框焦点
    fun setFocusChangeListener(action: (Boolean) -> Unit) {
        // Replaces any earlier focus listener on editInput rather than adding another.
        inflate.editInput.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> action(hasFocus) }
    }
    //是否必填
    fun setRequired(ifMust: Boolean) {
        // Toggles the same mark as setMarkVisible but leaves its width unchanged.
        inflate.tvMark.visibility = if (ifMust) View.VISIBLE else View.INVISIBLE
    }
    fun setSubTitleVisible(ifVisibility: Boolean) {
        inflate.tvSubTitle.visibility = if (ifVisibility) View.VISIBLE else View.GONE
    }

    /**
     * A null drawable clears the image.
     */
    fun setRightImageDrawable(drawable: Drawable?) {
        inflate.imageNext.setImageDrawable(drawable)
    }

    fun setRightImagePadding(padding: Int) {
        inflate.imageNext.setPadding(padding, padding, padding, padding)
    }

    fun setRightImageView(visible: Boolean) {
        inflate.imageNext.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRightImageViewClick(showRightImage: (View) -> Unit) {
        // Unlike setContentClickListener, an explicit 200 is passed to clickWithTrigger.
        inflate.imageNext.clickWithTrigger(200, showRightImage)
    }

    /**
     * Adapts TextWatcher to three replaceable lambdas that do nothing by default; this view only
     * ever replaces afterTextChanged.
     */
    class TextChangeWatcher(
        var beforeTextChanged: (charSequence: CharSequence?, start: Int, count: Int, after: Int) -> Unit = { _, _, _, _ -> },
        var onTextChanged: (charSequence: CharSequence?, start: Int, before: Int, count: Int) -> Unit = { _, _, _, _ -> },
        var afterTextChanged: (editable: Editable?) -> Unit = {},
    ) :
        TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            beforeTextChanged.invoke(charSequence, start, count, after)
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(charSequence, start, before, count)
        }

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable)
        }
    }


//endregion


}
