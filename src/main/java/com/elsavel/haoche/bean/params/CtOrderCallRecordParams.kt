/*
 * Holds call-record values as nullable properties, every one defaulting to null, so a caller can
 * pass only the values it has by name.
 */
package com.elsavel.haoche.bean.params

/**
 * Properties declared var can be reassigned after construction; the val ones keep their
 * constructor value, and a changed instance needs the generated copy. delFlag is the only Int; the
 * rest are strings.
 */
data class CtOrderCallRecordParams(
        var callBeginTime: String? = null,
        var callEndTime: String? = null,
        var callTimeStr: String? = null,
        val createBy: String? = null,
        val createName: String? = null,
        val createTime: String? = null,
        val delFlag: Int? = null,
        val id: String? = null,
        var orderId: String? = null,
        var regionUserId: String? = null,
        var regionUserName: String? = null,
        val remark: String? = null,
        var status: String? = null,
        var storeUserId: String? = null,
        var storeUserName: String? = null,
        val systemId: String? = null,
        val tenantId: String? = null,
        val updateBy: String? = null,
        val updateName: String? = null,
        val updateTime: String? = null,
        val updateType: String? = null,
        var videoUrl: String? = null
)
