/*
 * Parcelable pending goods payment with an order id and a string price.
 */
package com.elsavel.haoche.ui.orderingsystem.model.js

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JsGoodsWaitPay(
    val dhOrderId: String? = "",
    val price: String? = null

) : Parcelable
