/*
 * Order response carrying a DhCoupon list, the order id and WeiXinAliPayInfo payment data, each of
 * which may be null.
 */
package com.elsavel.haoche.ui.orderingsystem.model.resp

import com.elsavel.model.entity.WeiXinAliPayInfo

data class OrderModelV2Resp(
        val dhCouponList: List<DhCoupon>?,
        val dhOrderId: String?,//订单id
        val payReturn:WeiXinAliPayInfo?// 支付返回
)
