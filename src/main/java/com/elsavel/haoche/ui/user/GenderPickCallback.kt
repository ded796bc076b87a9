/*
 * Shows the picked Gender's displayName in the TextView; it ignores position and stores nothing on
 * any model.
 */
package com.elsavel.haoche.ui.user

import android.widget.TextView
import com.elsavel.haoche.bean.enumbean.Gender

internal class GenderPickCallback(
    private val view: TextView,
) : Function2<Int, com.elsavel.haoche.bean.enumbean.Gender, Unit> {

    override fun invoke(position: Int, item: com.elsavel.haoche.bean.enumbean.Gender) {
        view.text = item.displayName
    }
}
