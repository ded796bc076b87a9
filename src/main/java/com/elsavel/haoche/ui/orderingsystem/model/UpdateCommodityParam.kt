/*
 * Request to set a commodity's quantity, given as a string, within a pool.
 */
package com.elsavel.haoche.ui.orderingsystem.model

data class UpdateCommodityParam(
    val poolId: Long,
    val commodityId: Long, //货品ID
    var commodityNumber: String //货品数量
)
