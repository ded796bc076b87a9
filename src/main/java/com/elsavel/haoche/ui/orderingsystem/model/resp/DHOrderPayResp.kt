package com.elsavel.haoche.ui.orderingsystem.model.resp

import com.elsavel.model.entity.WeiXinAliPayInfo

/**
 * 订单支付
 * @param dhCouponList List<DhCoupon>?
 * @param dhOrderId String?
 * @param payReturn WeiXinAliPayInfo?
 * @constructor
 */
data class DHOrderPayResp(
    val dhCouponList: List<DhCoupon>?,
    val dhOrderId: String?,
    val payReturn: WeiXinAliPayInfo?
)
