/*
 * Holds optional filter and record fields next to the paging fields inherited from PageParamsBase,
 * all nullable and defaulting to null so callers set only what they need.
 */
package com.elsavel.haoche.bean.params

import com.elsavel.model.entity.PageParamsBase

/**
 * As a data class, its generated equals, hashCode, toString and copy use only these constructor
 * properties, not inherited PageParamsBase state.
 */
data class AccountPagerParams(
    var amount: Int? = null,
    var createBy: Int? = null,
    var createName: String? = null,
    var createTime: String? = null,
    var delFlag: Int? = null,
    var fleet: Boolean? = null,
    var fleetId: String? = null,
    var id: String? = null,
    var libraryId: Int? = null,
    var name: String? = null,
    var onAccountStatus: String? = null,
    var ownerId: Int? = null,
    var params: TimeParams? = null,
    var beginTime: String? = null,
    var endTime: String? = null,
    var phone: String? = null,
    var remark: String? = null,
    var searchValue: String? = null,
    var siteId: Int? = null,
    var sort: Int? = null,
    var sysStatus: Boolean? = null,
    var systemId: Int? = null,
    var tenantId: Int? = null,
    var updateBy: Int? = null,
    var updateName: String? = null,
    var updateTime: String? = null
) : PageParamsBase()
