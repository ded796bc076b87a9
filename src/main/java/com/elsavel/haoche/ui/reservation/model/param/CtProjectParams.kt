package com.elsavel.haoche.ui.reservation.model.param

import com.elsavel.model.entity.PageParamsBase

// 车型匹配商品查询接口请求参数
data class CtProjectParams(
        var ctProjectType: String? = null,
        var vehicleId: String? = null,
        var ctTypeId: String? = null,
        var projectName: String? = null,
        var type: String? = "1",
        var searchName: String? = null,
        ) : PageParamsBase()
