/*
 * Holds the details of one mall order: buyer contact, line items, prices, payment, delivery and
 * refund fields. Every property is nullable, so each reader must handle null for any of them.
 */
package com.elsavel.haoche.bean.response

/**
 * Fields typed Any? have no fixed shape, so callers need a type check or cast before using them.
 */
data class SelectMallOrderInfoResponse(
    val address: String?,
    val cdMallOrderGoods: List<CdMallOrderGood>?,
    val cdMallOrderRefund: Any?,
    val cdMallServerResults: Any?,
    val couponPrice: Double?,
    val createTime: String?,
    val expressCompany: String?,
    val expressNo: String?,
    val integral: Int?,
    val integralPrice: Double?,
    val mallOrderId: String?,
    val mallPrice: Double?,
    val models: String?,
    val name: String?,
    val orderNum: String?,
    val payPrice: Double?,
    val payTime: String?,
    val payType: Any?,
    val phone: String?,
    val refundPrice: Any?,
    val refundStatus: String?,
    val sendTime: Any?,
    val serverPrice: Double?,
    val status: Int?,
    val storeName: String?,
    val systemTime: String?,
    val takeTime: String?,
    val type: String?,
    val useTime: Any?
)
