/*
 * A five-value picker callback that sets the held TextView to the first three arguments joined
 * with hyphens, e.g. "A-B-C".
 */
package com.elsavel.haoche.ui.user

import android.widget.TextView

class DashJoinSetterV(
    private val textView: TextView
) : (String?, String?, String?, String?, String?) -> Unit {

    override fun invoke(
        first: String?,
        second: String?,
        third: String?,
        fourth: String?,
        fifth: String?
    ) {
        // Only the first three picked values are shown.
        textView.text = "$first-$second-$third"
    }
}
