/*
 * Inflates a fixed layout into this vertical LinearLayout and keeps references to its six
 * MoneyDisplayTextView children, so callers can set their values directly.
 */
package com.elsavel.haoche.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.ViewDisplayContractCarsBinding

class ContractCarsDisplayView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Each of these six stays null if the inflated layout has no view with the matching id, which
     * is why callers reach them through safe calls.
     */
    var mdtys: MoneyDisplayTextView? = null
    var mdtss: MoneyDisplayTextView? = null
    var mdtgz: MoneyDisplayTextView? = null
    var mdtjctc: MoneyDisplayTextView? = null
    var mdtgds: MoneyDisplayTextView? = null
    var mdtskyj: MoneyDisplayTextView? = null

    init {
        orientation = VERTICAL
        // Passing this as the parent attaches the inflated views as children here, so the
        // findViewById lookups below can find them.
        ViewDisplayContractCarsBinding.inflate(LayoutInflater.from(context), this)

        mdtys = findViewById(R.id.mdtys)
        mdtss = findViewById(R.id.mdtss)
        mdtgz = findViewById(R.id.mdtgz)
        mdtjctc = findViewById(R.id.mdtjctc)
        mdtgds = findViewById(R.id.mdtgds)
        mdtskyj = findViewById(R.id.mdtskyj)

    }

}
