package com.elsavel.haoche.ui.orderingsystem.model.resp

/**
 *
 * @param couponId String?
 * @param couponName String?
 * @param couponLogo String?
 * @param createTime String?
 * @param startTime String?
 * @param endTime String?
 * @param preferentialPrice String?
 * @param rulesForUse String?
 * @param status String?
 * @param tenantId String?
 * @param type String?
 * @constructor
 */
data class CouponV2Resp(
    val couponId: String? = null,
    val couponName: String? = null,
    val couponLogo: String? = null,
    val createTime: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val preferentialPrice: String? = null,
    val rulesForUse: String? = null,
    val status: String? = null,
    val tenantId: String? = null,
    val type: String? = null
)
