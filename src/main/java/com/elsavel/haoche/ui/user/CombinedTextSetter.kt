/*
 * Acts as a five-string picker callback that writes the date part into the given TextView as
 * year-month-day; invoke only forwards to setCombinedText.
 */
package com.elsavel.haoche.ui.user

import android.widget.TextView

internal class CombinedTextSetter(
    private val view: TextView
) : Function5<String, String, String, String, String, Unit> {
    override fun invoke(
        year: String,
        month: String,
        day: String,
        hour: String,
        minute: String
    ) {
        this.setCombinedText(year, month, day, hour, minute)
    }

    private fun setCombinedText(
        year: String,
        month: String,
        day: String,
        hour: String,
        minute: String
    ) {
        // Parts are joined exactly as received, with no padding or parsing, so inputs 7, 5, 9 show
        // as 7-5-9.
        this.view.text = "$year-$month-$day"
    }
}
