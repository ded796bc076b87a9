/*
 * Pairs two nullable Discount values named Luntai and Dinghuo.
 */
package com.elsavel.haoche.bean.response

data class PercentageResponse(
    val Luntai: Discount?,
    val Dinghuo: Discount?
)
