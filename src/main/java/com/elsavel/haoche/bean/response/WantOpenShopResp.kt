/*
 * Holds one order-like record, with price, payment, refund and verification values plus an
 * optional list of RecordList entries, as an immutable value holder with no logic.
 */
package com.elsavel.haoche.bean.response

/**
 * Every property is nullable and has a default, so a no-argument construction gives empty strings
 * and zeros, except nickName and recordList, which start as null; equality and copy cover all
 * thirty properties.
 */
data class WantOpenShopResp(
        val createTime: String? = "",
        val delFlag: Int? = 0,
        val goodsLogo: String? = "",
        val nickName: String? = null,
        val orderNum: String? = "",
        val orderStatus: Int? = 0,
        val payPrice: Double? = 0.0,
        val payStatus: String? = "",
        val payTime: String? = "",
        val phone: String? = "",
        val price: Double? = 0.0,
        val productId: String? = "",
        val productName: String? = "",
        val productNum: Int? = 0,
        val productOrderId: String? = "",
        val projectId: String? = "",
        val projectName: String? = "",
        val purchaserId: String? = "",
        val recordList: List<RecordList>? = null,
        val refundPrice: Double? = 0.0,
        val refundStatus: String? = "",
        val refundType: String? = "",
        val status: String? = "",
        val storeId: String? = "",
        val surplusNum: Int? = 0,
        val totalPrice: Double? = 0.0,
        val transactionNo: String? = "",
        val verificationCode: String? = "",
        val verificationNum: Int? = 0,
        val verificationTime: String? = ""
) {

        /**
         * The integer constants from 1 to 6 are compile-time values, readable as
         * WantOpenShopResp.ORDERSTATUS_1 without an instance, and share the Int type of
         * orderStatus.
         */
        companion object {
                const val ORDERSTATUS_1 = 1
                const val ORDERSTATUS_2 = 2
                const val ORDERSTATUS_3 = 3
                const val ORDERSTATUS_4 = 4
                const val ORDERSTATUS_5 = 5
                const val ORDERSTATUS_6 = 6
        }
}
