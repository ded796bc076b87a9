/*
 * Holds one project line of an activity order as a read-only response model. Every property is
 * nullable, so any field may be absent, and the properties typed Any? accept a value of any type.
 */
package com.elsavel.haoche.bean.response

/**
 * Being a data class, equals, hashCode, toString, copy and the componentN functions are generated
 * from all constructor properties. Equality therefore also compares the Any? fields and the nested
 * params.
 */
data class CdActivityOrderProject(
             val activityOrderId: String?,
             val activityOrderProjectId: String?,
             val activityPrice: Double?,
             val activityStoreProjectId: String?,
             val createBy: Any?,
             val createName: Any?,
             val createTime: String?,
             val delFlag: Int?,
             val discountPrice: Double?,
             val goodsLogo: String?,
             val goodsName: String?,
             val goodsNum: Int?,
             val goodsNumParam: Any?,
             val id: Any?,
             val idList: Any?,
             val isCommon: Any?,
             val libraryId: Any?,
             val maxBuy: Int?,
             val minBuy: Int?,
             val originalPrice: Double?,
             val params: Params?,
             val priceAll: Double?,
             val remark: Any?,
             val searchValue: Any?,
             val siteId: Any?,
             val sort: Any?,
             val sourceName: Any?,
             val sysStatus: Boolean?,
             val systemId: Any?,
             val tenantId: Any?,
             val updateBy: Any?,
             val updateName: Any?,
             val updateTime: Any?,
             val updateType: Any?,
             val useNum: Int?,
             val useTime: Any?
)
