package com.elsavel.haoche.ui.orderingsystem.model.param

/**
 * payType defaults to 0 when not given. The other fields default to null.
 */
data class DHOrderPayV2Params (
    val dhOrderId: String? = null,//请求参数	订单id
    val payType:Int? = 0,//请求参数	支付方式
    val transactionNo: String? = null,//请求参数	支付单号
    val voucher: String? = null,//请求参数	凭证
)
