/*
 * Carries beginTime, endTime, sourceType and type filters with inherited paging fields; @Keep
 * preserves its names under code shrinking.
 */
package com.elsavel.haoche.bean.params

import androidx.annotation.Keep
import com.elsavel.model.entity.PageParamsBase

@Keep
data class CensusapiParams(
    var beginTime: String? = null,
    var endTime: String? = null,
    var sourceType: String? = null,
    var type: String? = null

) : PageParamsBase()
