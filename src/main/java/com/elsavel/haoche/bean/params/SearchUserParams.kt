/*
 * Paged search fields extending PageParamsBase; all four are mutable nullable strings defaulting
 * to null.
 */
package com.elsavel.haoche.bean.params

import com.elsavel.model.entity.PageParamsBase

data class SearchUserParams(
    var searchValue:String? = null,
    var timeSort:String? = null,
    var carNumber:String? = null,
    var modelName:String? = null
) : PageParamsBase()
