package com.elsavel.haoche.bean.response

/**
 * 门店营收来源统计项
 */
data class BusinessStatisticsRecordResponse(
    val name: String? = null,
    val number: Int? = null, // 数量
    val price: String? = null // 金额
)
