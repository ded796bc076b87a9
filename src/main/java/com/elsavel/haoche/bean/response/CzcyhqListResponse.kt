/*
 * Holds one coupon usage record from a response. Every field is nullable, so missing values stay
 * null, and amounts and times are kept as strings.
 */
package com.elsavel.haoche.bean.response

data class CzcyhqListResponse(
    val couponClassName: String?,
    val couponName: String?,
    val couponNo: String?,
    val couponRecordId: String?,
    val deductionPrice: String?,
    val delFlag: Int?,
    val id: String?,
    val storeReconciliationAmount: String?,
    val thumbnail: String?,
    val useStoreId: String?,
    val useTime: String?,
    val userId: String?
)
