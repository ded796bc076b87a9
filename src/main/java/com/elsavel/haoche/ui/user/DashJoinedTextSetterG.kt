/*
 * Writes year, month and day joined by dashes into the TextView and ignores hour and minute; a
 * null part prints as "null".
 */
package com.elsavel.haoche.ui.user

import android.widget.TextView

internal class DashJoinedTextSetterG(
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
