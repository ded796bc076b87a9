package com.elsavel.haoche.bean.params

/**
 *  支付轮胎订单
 */
data class TirePayParams(
    var orderId: String?,
    var type: String? // 支付类型 0：微信 1：支付宝
)
