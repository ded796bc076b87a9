package com.elsavel.haoche.ui.orderingsystem.model

/**
 * 哪个 端发起的订单
 */
enum class ORDERTYPE {
    //门店订单
    STORE_ORDER,
    //物流端
    CARRIER_ORDER,
    //个人端
    PERSONAL_ORDER
}
