package com.elsavel.haoche.bean.params

import androidx.annotation.Keep
import com.elsavel.model.entity.PageParamsBase

/*
 * 卡券 条件参数
 * */
@Keep
data class CouponParams(
    var statusMaintenance: String? = null,
    var statusWash: String? = null,
	var storeId: String? = null,
	var isFree: String? = null
) : PageParamsBase()
