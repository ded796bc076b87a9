/*
 * Holds one record's audit fields (creator, updater, times), tenant, site and system scoping, and
 * a part id with count, cost and warehouse order number. Count, cost and sort are strings.
 */
package com.elsavel.haoche.bean.params

/**
 * Every property is a nullable var defaulting to null, so an empty instance can be filled field by
 * field.
 */
data class Children(
	var createBy: String? = null,
	var createName: String? = null,
	var createTime: String? = null,
	var delFlag: String? = null,
	var id: String? = null,
	var libraryId: String? = null,
	var partCount: String? = null,
	var cost: String? = null,
	var partId: String? = null,
	var remark: String? = null,
	var searchValue: String? = null,
	var siteId: String? = null,
	var sort: String? = null,
	var sysStatus: Boolean? = null,
	var systemId: String? = null,
	var tenantId: String? = null,
	var updateBy: String? = null,
	var updateName: String? = null,
	var updateTime: String? = null,
	var warehouseOrderNo: String? = null
)
