/*
 * Read-only refund record combining contact details, reason, image and video, status and audit
 * fields with the related OrderModel; none of its fields is nullable.
 */
package com.elsavel.haoche.ui.orderingsystem.model

data class RefundInfo(
    val commodityNum: Double,
    val commodityTotalPrice: Double,
    val contactNum: String,
    val contactor: String,
    val createBy: Long,
    val createTime: String,
    val delFlag: Int,
    val order: OrderModel,
    val orderId: Int,
    val reason: String,
    val refundId: Int,
    val refundImg: String,
    val refundStatus: String,
    val refundVideo: String,
    val sysStatus: Boolean,
    val tenantId: Long,
    val updateBy: Long
)
