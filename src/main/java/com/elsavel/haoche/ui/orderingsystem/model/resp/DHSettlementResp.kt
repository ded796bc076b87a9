/*
 * Carries settlement price totals as nullable strings; each of the four fields defaults to null
 * when omitted.
 */
package com.elsavel.haoche.ui.orderingsystem.model.resp

data class DHSettlementResp(
    val goodTotalPrice: String? = null,//套餐原价合计
    val maxPreferentialPrice: String? = null, //优惠最大价格
    val payPrice: String? = null,//实际支付金额
    val preferentialPrice: String? = null, //优惠金额
)
