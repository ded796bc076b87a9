/*
 * Writes entered text into the given PublicEditView and records it as the activity's
 * selectedValue.
 */
package com.elsavel.haoche.ui.user

import com.elsavel.widget.PublicEditView

class OnTextEntered(
    private val view: PublicEditView,
    private val activity: AddOrEditVehicleInfoActivity
) : (String) -> Unit {

    override fun invoke(str: String) {
        view.setText(str)
        activity.selectedValue = str
    }
}
