package com.elsavel.haoche.bean.params

import com.elsavel.model.entity.PageParamsBase

/**
 * 客户分析->新客信息
 */
data class NewCensusapiParams(
        var beginTime: String? = null,
        var endTime: String? = null,
        var sourceType: String? = null,
        var type: String? = null,
        var tenantId: String? = null
) : PageParamsBase()
