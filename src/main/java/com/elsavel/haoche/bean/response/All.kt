/*
 * Immutable value holder for counts and prices; noUsePrice and num accept any type.
 */
package com.elsavel.haoche.bean.response

data class All(
    val noUseNum: Int,
    val noUsePrice: Any,
    val num: Any,
    val pnum: Int,
    val priceAll: Double,
    val useNum: Int,
    val usePrice: Double
)
