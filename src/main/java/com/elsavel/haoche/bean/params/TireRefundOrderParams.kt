package com.elsavel.haoche.bean.params

/**
 *  轮胎订单退款
 */
data class TireRefundOrderParams(
    var tireOrderId : String?,
    var remark : String?
)
