/*
 * Copies received text into the PublicEditView, then passes the same string to the activity's
 * setRegistrationDate, so the view and activity get identical values.
 */
package com.elsavel.haoche.ui.user

import com.elsavel.widget.PublicEditView

internal class EditTextSync(
    private val view: PublicEditView,
    private val activity: AddUserAndVehiceInfoActivity
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        this.applyTextAndSync(text)
    }

    private fun applyTextAndSync(text: String) {
        this.view.setText(text)
        this.activity.setRegistrationDate(text)
    }
}
