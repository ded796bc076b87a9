/*
 * Parcelable cart line holding quantity, ids, name, logo and a string price, used as a content row
 * in HeaderItem lists.
 */
package com.elsavel.haoche.ui.orderingsystem.model.js

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.recycler.HeaderItem

@Parcelize
data class Good(
    val buyNum: Int? = 0,
    val goodsId: String? = null,
    val cartId: String? = null,
    val goodsName: String? = null,
    val logo: String? = null,
    val salePrice: String? = "0",

    ) : HeaderItem, Parcelable {

    override val itemType: Int get() {
        return super.itemType
    }

    /**
     * Fixed false, so lists treat each good as a row, never a header.
     */
    override val isHeader: Boolean get() {
        return false
    }
}
