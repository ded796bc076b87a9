/*
 * Holds one order call record as plain nullable values: call begin and end times, creating and
 * updating users, store and region staff, status flags, sort order and a video URL.
 */
package com.elsavel.haoche.bean.response

/**
 * No parameter has a default, so Kotlin callers must pass all thirty values, even when null; times
 * stay unparsed strings.
 */
data class CtOrderCallRecordResponse(
    val callBeginTime: String?,
    val callEndTime: String?,
    val callTimeStr: String?,
    val createBy: String?,
    val createName: String?,
    val createTime: String?,
    val delFlag: Int?,
    val id: String?,
    val isAllData: Boolean?,
    val isCommon: String?,
    val libraryId: String?,
    val orderId: String?,
    val regionUserId: String?,
    val regionUserName: String?,
    val remark: String?,
    val searchValue: String?,
    val siteId: String?,
    val sort: Int?,
    val sourceName: String?,
    val status: String?,
    val storeUserId: String?,
    val storeUserName: String?,
    val sysStatus: Boolean?,
    val systemId: String?,
    val tenantId: String?,
    val updateBy: String?,
    val updateName: String?,
    val updateTime: String?,
    val updateType: String?,
    val videoUrl: String?
)
