/*
 * Mutable paged filter and sort fields extending PageParamsBase; all default to null except
 * whetherSku, a non-null Int defaulting to 0, and sysStatus, defaulting to false.
 */
package com.elsavel.haoche.bean.params

import com.elsavel.model.entity.PageParamsBase

data class ReplacementListParams(
    var status: String? = null,
    var whetherSku: Int = 0,
    var catId: String? = null,
    var sysStatus: Boolean? = false,
    var sourceType: Int? = null,
    var brand: String? = null,
    var yesOrNoInventory: String? = null,
    var isAsc: String? = null,
    var timeSort: String? = null,
    var searchValue: String? = null,
    var partIdList: String? = null,
) : PageParamsBase()
