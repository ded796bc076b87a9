/*
 * Flips a TextView's selected state each time it is invoked as a click callback.
 */
package com.elsavel.haoche.ui.billing

import android.widget.TextView

object ToggleSelectedListener : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        toggleSelected(view)
    }

    private fun toggleSelected(view: TextView) {
        view.isSelected = !view.isSelected
    }
}
