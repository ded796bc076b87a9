/*
 * Holds one check log record as an immutable value: a check's status, type, description and
 * person, plus the ctOrderId it belongs to and record bookkeeping fields.
 */
package com.elsavel.haoche.ui.reservation.model.resp

/**
 * Every property is non-null with no default, including those typed Any, so each must be supplied
 * to construct it.
 */
data class CtCheckLog(
    val checkDesc: String,
    val checkId: String,
    val checkMan: String,
    val checkStatus: String,
    val checkType: String,
    val createBy: Any,
    val createName: Any,
    val createTime: String,
    val ctOrderId: String,
    val delFlag: Int,
    val firmId: String,
    val id: Any,
    val idList: Any,
    val isCommon: Any,
    val libraryId: Any,
    val name: String,
    val params: Params,
    val remark: Any,
    val searchValue: Any,
    val siteId: Any,
    val sort: Any,
    val sourceName: Any,
    val sysStatus: Boolean,
    val systemId: Any,
    val tenantId: Any,
    val updateBy: Any,
    val updateName: Any,
    val updateTime: Any,
    val updateType: Any
)
