/*
 * Maps order status codes 1 to 7 to list and detail labels; the two labels differ only for COMMENT
 * and COMPLETED.
 */
package com.elsavel.haoche.ui.orderingsystem.model

enum class ORDERSTATUS(val status: Int,val listName:String,val detailName:String) {

    UNPAID(1,"等待买家付款","等待买家付款"),

    TO_BE_CONFIRMED(2,"等待卖家核实款项","等待卖家核实款项"),

    PAID(3,"等待卖家发货","等待卖家发货"),

    /**
     * Uses the same labels as PAID, so codes 3 and 4 show the same text.
     */
    PENDING_RECEIPT(4,"等待卖家发货","等待卖家发货"),

    SHIPPED(5,"卖家已发货","卖家已发货"),

    COMMENT(6,"待评价","等待买家评价"),

    COMPLETED(7,"已完成","交易成功");

    companion object{
        /**
         * Returns the constant whose code equals s, or null when none does, for example 8.
         */
        fun coverStatus(s: Int): ORDERSTATUS? {
            for (orderstatus in values()) {
                if (s == orderstatus.status) {
                    return orderstatus
                }
            }
            return null
        }
    }
}
