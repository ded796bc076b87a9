/*
 * Sets the TextView to year-month-day joined with dashes, dropping hour and minute; any null part
 * appears as the text "null".
 */
package com.elsavel.haoche.ui.user

import android.widget.TextView

internal class DashJoinedTextSetterH(
    private val view: TextView
) : Function5<String?, String?, String?, String?, String?, Unit> {
    override fun invoke(
        year: String?,
        month: String?,
        day: String?,
        hour: String?,
        minute: String?
    ) {
        view.text = "$year-$month-$day"
    }
}
