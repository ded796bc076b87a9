/*
 * Menu button view that reads its title and image from styled attributes and shows a badge. Its
 * selected state is mirrored onto the inner container so that container's state-based styling
 * follows. markVisible and mark write straight into the inflated badge view.
 */
package com.elsavel.haoche.ui.yymanagement.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.util.AppUtils
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.LayoutMenuViewBinding

class MenuButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val defaultTitleTextColor = Color.parseColor("#FF000000")

    /**
     * The setter touches inflate, which is declared below, but the default value does not call the
     * setter, so only later assignments reach the view.
     */
    var markVisible: Boolean = false
        set(value) {
            field = value
            inflate.mark.isVisible = value
        }

    val inflate = LayoutMenuViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Forwards selection to llContainer, because the inflated child does not otherwise follow the
     * parent's selected state.
     */
    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        inflate.llContainer.isSelected = isSelected
    }

    init {
        // With null attrs every lookup falls back to its default, so the title becomes "" and the
        // image null.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MenuButtonView)
        val title: CharSequence = if (ta.hasValue(R.styleable.MenuButtonView_MBVTitleText)) {
            ta.getText(R.styleable.MenuButtonView_MBVTitleText)
        } else {
            ""
        }
        // text color (index 2) and text size (index 3) are read but not applied
        val titleColor = ta.getColorStateList(2)
            ?: ColorStateList.valueOf(defaultTitleTextColor)
        val titleSize = ta.getDimensionPixelSize(3, AppUtils.dpToPx(context, 13f))
        // Index 0 is read as the icon; without it, setImageDrawable(null) leaves the image empty.
        val image = if (ta.hasValue(0)) ta.getDrawable(0) else null

        // Every attribute read must happen before recycle, because the typed array cannot be used
        // afterwards.
        ta.recycle()

        inflate.title.text = title
        inflate.image.setImageDrawable(image)
    }

    /**
     * A null mark shows as empty text without changing the badge's visibility.
     */
    var mark: String? = ""
        set(value) {
            field = value
            inflate.mark.text = value ?: ""
        }

}
