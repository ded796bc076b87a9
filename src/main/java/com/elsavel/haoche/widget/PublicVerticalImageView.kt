/*
 * A vertical form field that lets the user attach one photo. It shows a title, a required mark, a
 * tappable upload area with the chosen image, and an optional example image. Init reads the title
 * styling and flags from XML, applies them, and then wires the click handlers. A photo taken
 * through the upload area is assigned to kilometersImg, whose setter loads it into the preview.
 * The example image can be tapped to open it in a viewer.
 */
package com.elsavel.haoche.widget

import android.app.Activity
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
import app.media.loadImageWithPlaceholder
import app.media.takePhotoForUpload
import app.util.AppUtils
import app.compat.ColorCompat
import com.elsavel.ext.click
import com.elsavel.haoche.R.styleable
import com.elsavel.haoche.databinding.LayoutPublicVerticalImageViewBinding
import com.elsavel.widget.viewer.showImageViewer
import com.tencent.timpush.oppo.R

/***
 * 公共VerticalImageView样式控件
 */
@Keep
class PublicVerticalImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Every assignment, null included, reloads the preview through loadImageWithPlaceholder.
     * Callers can set it to show an image that already exists, and the upload callback sets it
     * too.
     */
    var kilometersImg: String? = null
        set(value) {
            field = value
            inflate.imageSelect.loadImageWithPlaceholder(value)
        }
    private val DEFAULT_TITLE_TEXTCOLOR = Color.parseColor("#FF000000")
    private val DEFAULT_CONTENT_TEXTCOLOR = Color.parseColor("#FF000000")
    private val DEFAULT_CONTENT_HINTTEXTCOLOR = Color.parseColor("#FF999999")
    /**
     * Assigned once in init. The kilometersImg setter depends on it, and the property's own
     * initializer does not call that setter, so nothing reads it earlier.
     */
    var inflate: LayoutPublicVerticalImageViewBinding

    init {
        orientation = VERTICAL
        setBackgroundColor(ColorCompat.getColor(context, R.color.white))
        inflate = LayoutPublicVerticalImageViewBinding.inflate(LayoutInflater.from(context), this)
        val customAttributes =
            context.obtainStyledAttributes(attrs, styleable.PublicVerticalImageView)

        // title text
        val contentHint = customAttributes.run {
            // A missing title attribute gives an empty string, which setValue applies because it
            // skips only null.
            if (this.hasValue(styleable.PublicVerticalImageView_PVIVTitleText)) {
                getText(styleable.PublicVerticalImageView_PVIVTitleText)
            } else {
                ""
            }
        }

        val contentHintTextColor = customAttributes.getColorStateList(styleable.PublicVerticalImageView_PVIVTitleTextColor)
            ?: ColorStateList.valueOf(DEFAULT_TITLE_TEXTCOLOR)

        // The pixel size is applied later with COMPLEX_UNIT_PX, so it is not scaled twice.
        val contentHintTextSize = customAttributes.getDimensionPixelSize(
            styleable.PublicVerticalImageView_PVIVTitleTextSize,
            AppUtils.dpToPx(context, 13f)
        )

        // titleMinWidth
        val titleMinWidth = customAttributes.getDimension(styleable.PublicVerticalImageView_PVIVTitleMinWidth, 0f)

        // editable
        val editEnable = customAttributes.getBoolean(styleable.PublicVerticalImageView_PVIVEditEnable, true)

        // required
        val required = customAttributes.getBoolean(styleable.PublicVerticalImageView_PVIVRequired, false)

        // hide example image
        val hideImageExample = customAttributes.getBoolean(styleable.PublicVerticalImageView_PVIVHideExampleImage, false)

        customAttributes.recycle()

        setTitleValue(
            contentHint,
            contentHintTextColor,
            contentHintTextSize.toFloat()
        )

        setTitleMinWidth(titleMinWidth)
        setEditEnable(editEnable)
        setRequired(required)
        if (hideImageExample) {
            hideExampleImage()
        }
        // Runs after inflation, because the listeners attach to views held by the binding.
        initUpload()
    }

    private fun initUpload() {
        // Works only when the view's context is an Activity. With any other context the tap does
        // nothing. The callback's result is assigned to kilometersImg, which refreshes the
        // preview.
        inflate.llUpload.click {
            (context as? Activity)?.let {
                it.takePhotoForUpload(
                    true,
                    false,
                ) {
                    kilometersImg = it
                }
            }
        }
        inflate.rivExampleImage.click {
            // Opens the tapped example view in the image viewer, passing ic_placeholder_4_3 as the
            // drawable.
            showImageViewer(
                context,
                it,
                com.elsavel.haoche.R.drawable.ic_placeholder_4_3
            )
        }
    }

    fun hideExampleImage() {
        // GONE removes the example from layout entirely, unlike the required mark, which only
        // turns INVISIBLE.
        inflate.exampleImage.visibility = View.GONE
    }

    fun setEditEnable(editEnable: Boolean) {
        // currently has no effect
    }

    fun setRequired(required: Boolean) {
        // INVISIBLE keeps the mark's space, so the title position stays fixed.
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
     * Applies only the arguments that are given: null values and a textSize of 0f leave the
     * current property as it is.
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

}
