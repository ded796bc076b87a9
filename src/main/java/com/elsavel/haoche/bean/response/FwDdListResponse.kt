/*
 * Carries one service order: its status, the customer's avatar, nickname and phone, its goods
 * list, and its price, with every field nullable.
 */
package com.elsavel.haoche.bean.response

data class FwDdListResponse(
    val status: Int?,
    val avatar: String?,
    val cdMallOrderGoods: List<CdMallOrderGood>?,
    val mallOrderId:String?,
    val nickName: String?,
    val orderNum: String?,
    val phone: String?,
    val serverPrice: Double?
)
