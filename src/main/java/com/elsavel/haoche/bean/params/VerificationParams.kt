/*
 * Pairs a coupon record with a store for a verification request.
 */
package com.elsavel.haoche.bean.params

data class VerificationParams(
    val couponRecordId:String?,// 券id
    val storeId:String? // 门店id
)
