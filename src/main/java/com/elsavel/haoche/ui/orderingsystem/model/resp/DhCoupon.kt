/*
 * Carries one coupon record with its order, store, validity and audit fields, every field a
 * nullable String.
 */
package com.elsavel.haoche.ui.orderingsystem.model.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so the whole coupon can
 * travel in a Bundle or Intent, and any property added must itself be parcelable.
 */
@Parcelize
data class DhCoupon(
    val consigneeName: String?,
    val couponId: String?,
    val couponIds: String?,
    val couponName: String?,
    val couponLogo: String?,
    val rulesForUse: String?,
    val createBy: String?,
    val createTime: String?,
    val delFlag: String?,
    val endTime: String?,
    val orderId: String?,
    val orderNum: String?,

    val phone: String?,
    val preferentialPrice: String?,
    val serialNumber: String?,
    val startTime: String?,
    val status: String?,
    val storeName: String?,
    val tenantId: String?,
    val updateBy: String?,
    val updateTime: String?,
    val validTime: String?
) : Parcelable
