/*
 * Carries the data for placing an order: address id, total, commodity and combo lists, remark,
 * order type, coupon ids and discount amount.
 */
package com.elsavel.haoche.ui.orderingsystem.model

import androidx.annotation.Keep

@Keep
data class OpenOrder(
    val receiptId   /*发货地址id*/: String,
    val orderAmount /*订单总额*/: String,
    val commodityList /*商品集合*/: List<OpenOrderCommodity>?,
    val comboList     /*套餐集合*/: List<ComboResp>?,
    val orderRemark   /*用户备注*/: String?,
    val orderType   /*订单类型*/: String,
    val tireCouponIds /*优惠券Id*/: String?,
    val discountAmount  /*使用优惠金额*/: String?
)
