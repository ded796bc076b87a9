package com.elsavel.haoche.bean.response

/**
 * 申请优惠的配置项
 */
data class DiscountApplicationData(
    val discountAuthorityConfigId: String? = null,
    val name: String? = null
)
