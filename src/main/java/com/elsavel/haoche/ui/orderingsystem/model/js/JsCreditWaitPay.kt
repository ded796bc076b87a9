/*
 * Parcelable credit-cycle bill payment payload; the second bill id and pay type stay mutable.
 */
package com.elsavel.haoche.ui.orderingsystem.model.js

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JsCreditWaitPay(
    val creditCycleBillId: String? = "",
    var sxCreditCycleBillId: String? = "",
    var payType: String? = null,
    val price: String? = null

) : Parcelable
