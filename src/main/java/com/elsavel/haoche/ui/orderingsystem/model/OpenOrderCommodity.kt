/*
 * Describes one ordered commodity with its id, pool id, name, store price, quantity, image and
 * product type, all nullable.
 */
package com.elsavel.haoche.ui.orderingsystem.model

data class OpenOrderCommodity(
    val commodityId /*商品ID*/: Long?,
    val poolId: Long?,
    val commodityName /*商品名称*/: String?,
    val storePrice    /*门店价格*/: String?,
    val commodityNumber  /*数量*/: Int?,
    val commodityImg  /*图片*/: String?,
    val productType /*商品类型*/: String?

)
