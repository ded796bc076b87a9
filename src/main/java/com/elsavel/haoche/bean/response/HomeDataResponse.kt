/*
 * Holds home summary figures, each nullable and defaulting to null when left out.
 */
package com.elsavel.haoche.bean.response

data class HomeDataResponse(
    val achievement: String? = null,
    val actualAmount: String? = null,
    val creditAmount: String? = null,
    val meetCarNumber: Int? = null,
    val receiveAmount: String? = null,
    val sellingsCardAmount: String? = null,
    val settlementOrderNumber: Int? = null
)
