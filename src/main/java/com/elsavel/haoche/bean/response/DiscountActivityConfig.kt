/*
 * Holds one discount activity's settings: name, type, a Double ratio, and start, end and audit
 * times as strings.
 */
package com.elsavel.haoche.bean.response

data class DiscountActivityConfig(
    val createTime: String?,
    val discountActivityConfigId: String?,
    val discountRatio: Double?,
    val endTime: String?,
    val name: String?,
    val startTime: String?,
    val type: String?,
    val updateTime: String?
)
