/*
 * Holds nullable counts and money totals for served and unserved entries.
 */
package com.elsavel.haoche.bean.response

data class HdDdtjResponse(
    val noServedMoney: Double?,
    val noServedSum: Int?,
    val yesServedMoney: Double?,
    val yesServedSum: Int?
)
