/*
 * Holds a payment statistics summary: nullable Double figures for each kind of consumption, plus a
 * required list of settlement details by payment method.
 */
package com.elsavel.haoche.bean.response

/**
 * Only settlementDetail has no default, so code that builds this class must always pass it.
 */
data class PaymentCensusResponse(
    val consumerDetails: Double? = null, // 消费记录金额
    val creditAmount: Double? = null, // 挂帐金额
    val memberNumber: Double? = null, // 会员消费
    val ownerBillNumber: Double? = null, // 车主消费
    val ownerRegisterNumber: Double? = null, // 车主登记
    val settlementAmount: Double? = null, // 结算金额
    val settlementDetail: List<SettlementDetail>,// 收款方式
    val total: Double? = null, // 收款总金额
    val visitorNumber: Double? = null // 散客消费
)
