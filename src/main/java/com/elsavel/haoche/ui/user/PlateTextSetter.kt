/*
 * Five-string callback that writes year-month-day into its TextView; invoke hands off to
 * setPlateText.
 */
package com.elsavel.haoche.ui.user

import android.widget.TextView

internal class PlateTextSetter(
    private val view: TextView
) : Function5<String, String, String, String, String, Unit> {
    override fun invoke(
        year: String,
        month: String,
        day: String,
        hour: String,
        minute: String
    ) {
        this.setPlateText(year, month, day, hour, minute)
    }

    private fun setPlateText(
        year: String,
        month: String,
        day: String,
        hour: String,
        minute: String
    ) {
        // Values are concatenated as given, so inputs 3, 11, 2 display as 3-11-2.
        this.view.text = "$year-$month-$day"
    }
}
