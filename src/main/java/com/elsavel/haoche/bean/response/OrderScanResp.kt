/*
 * Carries the details of a scanned order. Any field may be absent, but orderStatus, productNum and
 * surplusNum default to 0 rather than null.
 */
package com.elsavel.haoche.bean.response

data class OrderScanResp(
    val createTime: String? = null,
    val goodsLogo: String? = null,
    val nickName: String? = null,
    val orderNum: String? = null,
    val orderStatus: Int? = 0,
    val payTime: String? = null,
    val price: String? = null,
    val productName: String? = null,
    val productNum: Int? = 0,
    val surplusNum: Int? = 0,
    val totalPrice: String? = null
)
