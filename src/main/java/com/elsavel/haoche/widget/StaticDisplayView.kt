/*
 * A vertical statistics panel that inflates a fixed layout of six MoneyDisplayTextView children
 * and keeps a reference to each one, so callers can set their titles and amounts.
 */
package com.elsavel.haoche.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.Keep
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.ViewDisplayStaticBinding

// 统计显示控件
@Keep
class StaticDisplayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each reference is filled by findViewById after inflation. It stays null if the layout has no
     * view with that ID.
     */
    var mdtys: MoneyDisplayTextView? = null
    var mdtss: MoneyDisplayTextView? = null
    var mdtgz: MoneyDisplayTextView? = null
    var mdtjctc: MoneyDisplayTextView? = null
    var mdtgds: MoneyDisplayTextView? = null
    var mdtskyj: MoneyDisplayTextView? = null

    init {
        orientation = VERTICAL
        ViewDisplayStaticBinding.inflate(LayoutInflater.from(context), this)
        mdtys = findViewById(R.id.mdtys)
        mdtss = findViewById(R.id.mdtss)
        mdtgz = findViewById(R.id.mdtgz)
        mdtjctc = findViewById(R.id.mdtjctc)
        mdtgds = findViewById(R.id.mdtgds)
        mdtskyj = findViewById(R.id.mdtskyj)
    }

}
