/*
 * Coupon query parameters extending PageParamsBase. effectiveStatus defaults to 2 when omitted.
 */
package com.elsavel.haoche.ui.orderingsystem.model.param

import com.elsavel.model.entity.PageParamsBase

data class CouponV2Params(
    var status: String? = null,//请求参数
    val type: String? = null,//请求参数	商品类型
    var effectiveStatus: Int? = 2,//优惠券状态
) : PageParamsBase()
