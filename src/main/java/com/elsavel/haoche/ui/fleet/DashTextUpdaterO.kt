/*
 * Function value that writes the first three strings it receives to the held TextView, joined by
 * hyphens; for example "A", null, "C" shows "A-null-C".
 */
package com.elsavel.haoche.ui.fleet

import android.widget.TextView

class DashTextUpdaterO(textView: TextView) : Function5<String?, String?, String?, String?, String?, Unit> {

    override fun invoke(vin1: String?, vin2: String?, vin3: String?, vin4: String?, vin5: String?) {
        textView.text = StringBuilder().apply {
            append(vin1)
            append("-")
            append(vin2)
            append("-")
            append(vin3)
        }.toString()
    }

    private val textView: TextView = textView
}
