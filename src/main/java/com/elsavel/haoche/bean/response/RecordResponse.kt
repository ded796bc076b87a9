/*
 * Adapts one record to the Record interface: each display method returns a single field unchanged,
 * except displayTime, which reformats createTime.
 */
package com.elsavel.haoche.bean.response

import com.elsavel.haoche.bean.Record
import java.math.BigDecimal

class RecordResponse(
    val billId: String? = null,
    val linkId: String? = null,
    val type: String? = null,
    val carNumber: String? = null,
    val createTime: String? = null,
    val detailed: String? = null,
    val balance: BigDecimal? = null,
    val title: String? = null
) : Record {
    override fun displayTitle(): CharSequence? {
        return title
    }

    override fun displayTime(): CharSequence? {
        // Replaces every T, so a value such as xTy becomes x y; a null createTime gives null.
        return createTime?.replace("T", " ")
    }

    override fun displayPrice(): CharSequence? {
        return detailed
    }

    override fun displayNumberPlate(): CharSequence? {
        return carNumber
    }

    override fun showLinkId(): String? {
        return linkId
    }
}
