/*
 * Holds one order's payment details in read-only fields; every field may be null except the
 * integer payment type.
 */
package com.elsavel.haoche.ui.orderingsystem.model

import androidx.annotation.Keep

@Keep
data class OrderPay(
        val receiptId: Long?,
        val orderAmount: String?,
        val discountAmount: String?,
        val actualAmount: String?,
        val orderRemark: String?,
        val orderType: String?,
        val orderNo: String?,
        val orderId: String?,
        val payImg: String?,
        val paymentType: Int,
)
