/*
 * Holds one verification record; every field is nullable and defaults to an empty string, or 0 for
 * delFlag, when the constructor omits it.
 */
package com.elsavel.haoche.bean.response

data class RecordList(
        val createBy: String? = "",
        val createTime: String? = "",
        val delFlag: Int? = 0,
        val nickName: String? = "",
        val productOrderId: String? = "",
        val updateBy: String? = "",
        val updateTime: String? = "",
        val verificationCode: String? = "",
        val verificationRecordId: String? = "",
        val verificationTime: String? = "",
        val verificationerId: String? = ""
)
