package com.elsavel.haoche.bean.params

import com.elsavel.model.entity.PageParamsBase

/*
*  请求参数类
* */

data class NewCensParams(var startTime: String? = null,
                         var endTime: String? = null,
                         var sourceType: String? = null,
                         var type: String? = null,
                         var tenantId: String? = null) : PageParamsBase()
