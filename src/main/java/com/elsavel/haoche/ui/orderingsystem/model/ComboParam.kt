/*
 * Holds a set of optional combo fields on top of what PageParamsBase supplies. Each field is
 * nullable and defaults to null, so ComboParam() builds an instance with nothing set. Only
 * comboName can be reassigned after construction.
 */
package com.elsavel.haoche.ui.orderingsystem.model

import androidx.annotation.Keep
import com.elsavel.model.entity.PageParamsBase

@Keep
data class ComboParam(
    var comboName: String? = null,
    val comboPrice: Int? = null,
    val commodityImg: String? = null,
    val createBy: Int? = null,
    val createName: String? = null,
    val createTime: String? = null,
    val delFlag: Int? = null,
    val detail: String? = null,
    val isCommon: String? = null,
    val libraryId: Int? = null,
    val logo: String? = null,
    val originalPrice: Int? = null,
    val purchaseLimit: Int? = null,
    val remark: String? = null,
    val salesCount: Int? = null,
    val searchValue: String? = null,
    val siteId: Int? = null,
    val sort: Int? = null,
    val sourceName: String? = null,
    val storeIds: String? = null,
    val storeType: Int? = null,
    val sysStatus: Boolean? = null,
    val systemId: Int? = null,
    val tenantId: Int? = null,
    val updateBy: Int? = null,
    val updateName: String? = null,
    val updateTime: String? = null,
    val updateType: String? = null,
    val whetherOnTheShelf: String? = null,
    val whetherPurchaseLimit: String?=null
): PageParamsBase()
