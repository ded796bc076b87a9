/*
 * Carries start and end times plus source type and type filters, alongside inherited paging
 * fields.
 */
package com.elsavel.haoche.bean.params

import com.elsavel.model.entity.PageParamsBase

data class CensParams(
    var startTime: String? = null,
    var endTime: String? = null,
    var sourceType: String? = null,
    var type: String? = null
) : PageParamsBase()
