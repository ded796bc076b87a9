/*
 * Parcelable selected-part contract that adds a unit price and restates displayCostPrice from the
 * base.
 */
package com.elsavel.haoche.bean

import android.os.Parcelable

interface SelectReplacement : Parcelable, SelectProjectOrReplacement {
    override fun displayCostPrice(): String?

    /**
     * 配件单价
     */
    fun displayPartUnitPrice(): String?
}
