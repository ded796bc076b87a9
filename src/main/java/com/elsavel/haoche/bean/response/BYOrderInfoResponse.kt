package com.elsavel.haoche.bean.response

/**
 * 保养套餐订单详情
 */
data class BYOrderInfoResponse(
    val orderNum: String? = null, // 订单号
    val status: String? = null, // 3 终止, 4/5 已核销
    val useTime: String? = null, // 核销时间
    val goodsLogo: String? = null,
    val goodsName: String? = null,
    val price: String? = null,
    val goodsNum: String? = null,
    val phone: String? = null,
    val contacts: String? = null,
    val payStatus: String? = null, // 1 已支付, 2 未支付
    val payTime: String? = null,
    val payPrice: String? = null,
    val payType: String? = null // 1 余额, 2 支付宝, 3 微信
)
