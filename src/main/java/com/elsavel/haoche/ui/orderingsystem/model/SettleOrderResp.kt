/*
 * Settle-order response whose body text and success flag may both be null.
 */
package com.elsavel.haoche.ui.orderingsystem.model

data class SettleOrderResp(
    val body: String?,
    val success: Boolean?
)
