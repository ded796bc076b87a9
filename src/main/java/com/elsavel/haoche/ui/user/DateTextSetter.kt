/*
 * Serves as a five-string callback that shows year, month and day in the held TextView, joined by
 * hyphens; invoke just delegates to setDateText.
 */
package com.elsavel.haoche.ui.user

import android.widget.TextView

internal class DateTextSetter(
    private val view: TextView
) : Function5<String, String, String, String, String, Unit> {
    override fun invoke(
        year: String,
        month: String,
        day: String,
        hour: String,
        minute: String
    ) {
        this.setDateText(year, month, day, hour, minute)
    }

    private fun setDateText(
        year: String,
        month: String,
        day: String,
        hour: String,
        minute: String
    ) {
        // No padding or validation is done, so parts 12, 1, 4 render as 12-1-4.
        this.view.text = "$year-$month-$day"
    }
}
