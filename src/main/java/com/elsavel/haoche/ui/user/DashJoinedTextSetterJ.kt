/*
 * Shows year-month-day with dashes in the TextView, discarding hour and minute; string templates
 * turn a null part into "null".
 */
package com.elsavel.haoche.ui.user

import android.widget.TextView

internal class DashJoinedTextSetterJ(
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
