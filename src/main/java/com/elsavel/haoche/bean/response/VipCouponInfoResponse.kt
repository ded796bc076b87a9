package com.elsavel.haoche.bean.response

/**
 * 根据优惠券查询车辆信息
 */
data class VipCouponInfoResponse(
    val carNumber: String?,
    val carPicture: String?,
    val models: String?,
    val nickName: String?,
    val ordeId: String?,
    val serverName: String?,
    val settlementAmount: String?,
    val vehicleInfoId: String?,
    val vipServerId: String?,
    val couponId: String?,//优惠券id
    val useType: String?,//使用方式
    val couponName: String?,//优惠券名称
    val couponLogo: String?,//优惠券图标
    val deductionPrice: String?//抵扣金额
)
