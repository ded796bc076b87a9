/*
 * Holds four credit deposit values as nullable strings, each null when absent.
 */
package com.elsavel.haoche.bean.response

data class CreditResponse(
    val creditDeposit: String? = null,
    val isCreditDeposit: String? = null,
    val useCreditDeposit: String? = null,
    val surplusCreditDeposit: String? = null
)
