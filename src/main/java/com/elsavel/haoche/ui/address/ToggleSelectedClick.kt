package com.elsavel.haoche.ui.address

import android.widget.TextView

/**
 * @Package com.elsavel.haoche.ui.address
 *
 */
val ToggleSelectedClick: (TextView) -> Unit = {
    it.isSelected = !it.isSelected
}
