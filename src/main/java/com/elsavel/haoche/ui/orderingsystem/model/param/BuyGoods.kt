package com.elsavel.haoche.ui.orderingsystem.model.param

/**
 * One line item to buy. Any field left out defaults to null.
 */
data class BuyGoods(
    val buyNum: Int? = null,//请求参数	数量
    val cartId: String? = null,//请求参数	购物车id
    val goodsId: String? = null//请求参数	商品id
)
