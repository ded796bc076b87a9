package com.elsavel.haoche.bean.response

/**
 * 保养套餐预约列表项
 */
data class ByOrderListResponse(
    val maintenancePackageOrderId: String? = null,
    val orderNum: String? = null, // 订单号
    val status: String? = null, // 3 待使用, 4/5 已使用
    val goodsName: String? = null,
    val goodsLogo: String? = null,
    val goodsNum: String? = null,
    val payPrice: String? = null // 实付款
)
