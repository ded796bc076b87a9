/*
 * Bundles a nullable quantity, cart id and goods id, each defaulting null.
 */
package com.elsavel.haoche.ui.orderingsystem.model

data class BuyGoodsVo(
    val buyNum: Int? = null,
    val cartId: String? = null,
    val goodsId: String? = null
)
