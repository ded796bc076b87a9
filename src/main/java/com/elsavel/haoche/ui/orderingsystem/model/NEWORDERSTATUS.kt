/*
 * Maps new-flow order status codes 1 to 6 to list and detail labels, which are the same text for
 * every status.
 */
package com.elsavel.haoche.ui.orderingsystem.model

/**
 * 订单状态
 */
enum class NEWORDERSTATUS(val status: Int,val listName:String,val detailName:String) {

    UNPAID(1,"待付款","待付款"),

    TO_BE_CONFIRMED(2,"待审核","待审核"),

    PAID(3,"待发货","待发货"),

    PENDING_RECEIPT(4,"待收货","待收货"),

    COMMENT(5,"待评价","待评价"),

    SHIPPED(6,"已完成","已完成");

    companion object{
        /**
         * Scans the constants in order; a code that matches none of them, such as 0 or 7, returns
         * null.
         */
        fun coverStatus(s: Int): NEWORDERSTATUS? {
            for (orderstatus in values()) {
                if (s == orderstatus.status) {
                    return orderstatus
                }
            }
            return null
        }
    }
}
