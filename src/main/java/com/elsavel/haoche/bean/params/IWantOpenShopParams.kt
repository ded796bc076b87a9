package com.elsavel.haoche.bean.params

import com.elsavel.model.entity.PageParamsBase

/*
* 请求参数
* */

data class IWantOpenShopParams(
    var endTime: String? = null,
    var orderStatus: Int? = null,
    var startTime: String? = null,
    val storeId: String? = null
) : PageParamsBase()
