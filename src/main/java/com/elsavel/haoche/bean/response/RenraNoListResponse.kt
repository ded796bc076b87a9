/*
 * Carries one list entry of server, household, store and order details, with every field a
 * nullable String so missing values arrive as null rather than failing construction.
 */
package com.elsavel.haoche.bean.response

data class RenraNoListResponse(
    val createBy: String?,
    val createTime: String?,
    val delFlag: String?,
    val householdId: String?,
    val serverName: String?,
    val householdName: String?,
    val orderServerId: String?,
    val serverType: String?,
    val storeId: String?,
    val storeName: String?,
    val updateBy: String?,
    val updateTime: String?,
    val orderTime: String?,
    val userRecordId: String?,
    val orderNum: String?,
    val volumeUseNumber: String?
)
