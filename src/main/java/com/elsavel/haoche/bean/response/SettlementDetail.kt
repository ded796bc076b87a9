/*
 * Pairs a payment type with its total amount as a Double.
 */
package com.elsavel.haoche.bean.response

data class SettlementDetail(
        val paymentType: String,
        val total: Double
)
