/*
 * Holds one activity order's details, including its project list, as an immutable data holder.
 */
package com.elsavel.haoche.bean.response

/**
 * Every property is nullable with no default, so each must be passed to the constructor and
 * null-checked before use, for example in price arithmetic.
 */
data class CdActivityOrderResult(
    val activityName: String?,
    val activityOrderId: String?,
    val activityPriceAll: Double?,
    val cdActivityOrderProjects: List<CdActivityOrderProject>?,
    val createTime: String?,
    val discountPrice: Double?,
    val goodsLogo: String?,
    val orderNum: String?,
    val originalPriceAll: Double?,
    val payPrice: Double?,
    val payStatus: String?,
    val payTime: String?,
    val price: Double?,
    val status: String?,
    val storeName: String?
)
