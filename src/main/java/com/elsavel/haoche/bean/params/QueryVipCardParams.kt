/*
 * Paged query parameters filtered by an optional member type string.
 */
package com.elsavel.haoche.bean.params

import com.elsavel.model.entity.PageParamsBase

data class QueryVipCardParams(
        var memberType: String? = null
) : PageParamsBase()
