/*
 * Carries the order id that eventOrderId opens in order detail.
 */
package com.elsavel.haoche.ui.maincontract

import androidx.annotation.Keep

@Keep
data class OrderIdEvent(
    val orderId: String?
)
