/*
 * Holds one vehicle record as an immutable data class, so equals, hashCode, copy and toString are
 * built from every constructor property.
 */
package com.elsavel.haoche.ui.reservation.model.resp

/**
 * Every property is declared non-null, including those typed Any, which can hold a value of any
 * type without further checks.
 */
data class CtVehicleInfo(
        val carNumber: String,
        val createBy: Any,
        val createName: Any,
        val createTime: String,
        val delFlag: Int,
        val firmId: String,
        val frameNumber: String,
        val id: Any,
        val idList: Any,
        val isCommon: Any,
        val libraryId: Any,
        val managerId: String,
        val remark: Any,
        val searchValue: Any,
        val siteId: Any,
        val sort: Any,
        val sourceName: Any,
        val sysStatus: Boolean,
        val systemId: Any,
        val tenantId: Any,
        val typeId: String,
        val updateBy: Any,
        val updateName: Any,
        val updateTime: Any,
        val updateType: Any,
        val vehicleId: String,
        val vehicleKm: Int
)
