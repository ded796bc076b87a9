/*
 * Holds an account's total and paid amounts and derives the unsettled balance from them.
 */
package com.elsavel.haoche.bean.response

import app.media.toDecimalOrZero
import app.media.toScaledStringOrDefault

data class AccountAmountCensusResponse(
    val amount: Double? = null,
    val paymentAmount: Double? = null
) {

    /**
     * 未结清金额
     */
    fun unsettledAmount(): String {
        val totalAmount = amount?.toString().toDecimalOrZero()
        // The balance is total minus paid, so a payment above the total gives a negative result.
        val unsettledAmount = totalAmount.subtract(paymentAmount?.toString().toDecimalOrZero())
        return unsettledAmount.toScaledStringOrDefault()
    }
}
