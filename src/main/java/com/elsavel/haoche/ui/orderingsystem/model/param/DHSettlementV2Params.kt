/*
 * Groups goods to buy and chosen coupons. Both lists start empty, and sourceType starts as an
 * empty string.
 */
package com.elsavel.haoche.ui.orderingsystem.model.param

data class DHSettlementV2Params(
    val buyGoodsList: ArrayList<BuyGoods> = ArrayList(),
    val couponIdVoList: ArrayList<CouponIdVo> = ArrayList(),
    var sourceType: String? = ""
)
