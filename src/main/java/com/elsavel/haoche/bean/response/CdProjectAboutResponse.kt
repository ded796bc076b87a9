/*
 * Holds one record as an immutable data class whose constructor takes every field as a non-null
 * value, so every property must be supplied when an instance is built.
 */
package com.elsavel.haoche.bean.response

/**
 * Kotlin generates equals, hashCode and copy over every property, including idList, so two
 * instances compare equal only when their lists also match element by element.
 */
data class CdProjectAboutResponse(
    val Id: Int,
    val createBy: Int,
    val createName: String,
    val createTime: String,
    val delFlag: Int,
    val idList: List<Any>,
    val influence: String,
    val isCommon: String,
    val isVehicleType: String,
    val levelProjectId: String,
    val libraryId: Int,
    val logo: String,
    val maintenanceProjectId: String,
    val mallMaintenanceProjectId: String,
    val name: String,
    val objective: String,
    val params: Params,
    val remark: String,
    val searchValue: String,
    val siteId: Int,
    val sort: Int,
    val sourceName: String,
    val status: String,
    val sysStatus: Boolean,
    val systemId: Int,
    val tenantId: Int,
    val timeCycle: Int,
    val type: String,
    val updateBy: Int,
    val updateName: String,
    val updateTime: String,
    val updateType: String,
    val vehicleKmCycle: Int,
    val video: String
)
