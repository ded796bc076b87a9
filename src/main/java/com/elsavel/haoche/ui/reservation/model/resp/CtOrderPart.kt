/*
 * Holds one part line of an order as an immutable value, with quantity and price given both as
 * ct-prefixed and plain Double pairs. Many fields are typed Any, so callers must cast them before
 * use.
 */
package com.elsavel.haoche.ui.reservation.model.resp

/**
 * As a data class, equals and hashCode use all thirty-three constructor properties. Two entries
 * that differ only in an Any field, such as updateTime, are therefore unequal, as judged by that
 * field's own equals.
 */
data class CtOrderPart(
    val createBy: Any,
    val createName: Any,
    val createTime: Any,
    val ctOrderId: String,
    val ctOrderProjectId: String,
    val ctPartId: Any,
    val ctPartName: Any,
    val ctPartNum: Double,
    val ctPartPrice: Double,
    val ctProjectId: Any,
    val delFlag: Int,
    val id: Any,
    val idList: Any,
    val isCommon: Any,
    val libraryId: Any,
    val orderPartId: String,
    val partId: String,
    val partName: String,
    val partNum: Double,
    val partPrice: Double,
    val projectId: String,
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
