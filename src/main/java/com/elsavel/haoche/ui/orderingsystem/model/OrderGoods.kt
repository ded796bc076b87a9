/*
 * Exposes the image, name, price and count shown for an order item.
 */
package com.elsavel.haoche.ui.orderingsystem.model

interface OrderGoods {
    val imageUrl: String?
    val commodityName: String?
    val commodityPrice: String?
    val commodityNumber: Int?
}
