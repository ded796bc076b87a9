/*
 * Holds one system role record as an immutable value, with every field nullable and many typed
 * Any? so a missing or oddly shaped value still fits.
 */
package com.elsavel.haoche.bean.response

/**
 * No property has a default, so callers must pass every argument, nulls included; the generated
 * equals, hashCode, copy and toString cover all properties, including both Id and id.
 */
data class SysRole(
    // Exposed as a plain field so its accessor does not clash with getId() of `id`
    @JvmField val Id: Any?,
    val appMenuIds: Any?,
    val createBy: Any?,
    val createName: Any?,
    val createTime: Any?,
    val dataScope: String?,
    val delFlag: String?,
    val deptCheckStrictly: Boolean?,
    val deptPostIds: Any?,
    val deriveId: Any?,
    val flag: Boolean?,
    val id: Any?,
    val idList: Any?,
    val isCommon: Any?,
    val libraryId: Any?,
    val menuCheckStrictly: Boolean?,
    val params: Params?,
    val remark: Any?,
    val roleCode: Any?,
    val roleId: String?,
    val roleKey: String?,
    val roleName: String?,
    val searchValue: Any?,
    val siteId: Any?,
    val sort: String?,
    val sourceName: Any?,
    val status: String?,
    val sysStatus: Boolean?,
    val systemId: Any?,
    val systemMenuIds: Any?,
    val tenantId: Any?,
    val type: Any?,
    val updateBy: Any?,
    val updateName: Any?,
    val updateTime: Any?,
    val updateType: Any?
)
