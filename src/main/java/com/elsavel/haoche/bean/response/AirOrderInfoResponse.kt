package com.elsavel.haoche.bean.response

/**
 * Description: 空调补充开单
 */
data class AirOrderInfoResponse(
    val contacts: String?,
    val createBy: String?,
    val createTime: String?,
    val delFlag: String?,
    val householdld: String?,
    val householdName: String?,
    val orderNum: String?,
    val orderServerld: String?,
    val orderTime: String?,
    val phone: String?,

    val name: String?,
    val serverName: String?,
    val serverType: String?,
    val storeld: String?,
    val storeName: String?,
    val updateBy: String?,
    val updateTime: String?,
    val userRecordld: String?,
    val volumeNumber: String?,
    val volumeUseNumber: String?
)
