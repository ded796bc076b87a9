/*
 * Plain, non-parcelable order summary; every field nullable with no default.
 */
package com.elsavel.haoche.ui.orderingsystem.model.js

data class JsOrderLuntai(
    val orderId: Long?,
    val orderNo: String?,
    val orderStatus: String?,
)
