/*
 * A text view that reads its own styled attributes: title and type text, a color for each with a
 * default fallback, and a pixel size for each with a fallback from AppUtils.dpToPx(context, 15f).
 * The TypedArray is recycled once all values have been read.
 */
package com.elsavel.haoche.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.util.AppUtils
import com.elsavel.haoche.R.styleable

class TagTitleText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val defaultTitleTextColor = Color.parseColor("#FF333333")
    private val defaultContentTextColor = Color.parseColor("#FFFFFFFF")

    init {
        val customAttributes = context.obtainStyledAttributes(attrs, styleable.TagTitleText)

        // getText returns null when an attribute is not set, so both values are nullable.
        val contentHint: CharSequence? = customAttributes.getText(styleable.TagTitleText_TTTTitleText)
        val content: CharSequence? = customAttributes.getText(styleable.TagTitleText_TTTTypeText)

        val contentHintTextColor = customAttributes.getColorStateList(styleable.TagTitleText_TTTTitleTextColor)
            ?: ColorStateList.valueOf(defaultTitleTextColor)

        val contentTextColor = customAttributes.getColorStateList(styleable.TagTitleText_TTTTypeTextColor)
            ?: ColorStateList.valueOf(defaultContentTextColor)

        // getDimensionPixelSize rounds to whole pixels, so 15sp at a scaled density of 2.75 gives
        // 41.
        val contentTextSize = customAttributes.getDimensionPixelSize(
            styleable.TagTitleText_TTTTypeTextSize,
            AppUtils.dpToPx(context, 15f)
        )
        val contentHintTextSize = customAttributes.getDimensionPixelSize(
            styleable.TagTitleText_TTTTitleTextSize,
            AppUtils.dpToPx(context, 15f)
        )
        customAttributes.recycle()
    }
}
