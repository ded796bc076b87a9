/*
 * Joins year, month and day with dashes into the TextView and leaves out hour and minute; a null
 * part becomes "null".
 */
package com.elsavel.haoche.ui.user

import android.widget.TextView

internal class DashJoinedTextSetterK(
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
