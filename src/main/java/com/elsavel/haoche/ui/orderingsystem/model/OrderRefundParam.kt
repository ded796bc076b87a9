/*
 * Refund request whose mutable properties all default to null, so it can start empty and be filled
 * in later.
 */
package com.elsavel.haoche.ui.orderingsystem.model

import androidx.annotation.Keep

@Keep
data class OrderRefundParam(
    var orderId: String? = null,
    var contactNum: String? = null,
    var contactor: String? = null,
    var reason: String? = null,
    var refundImg: String? = null,
    var refundVideo: String? = null,
)
