/*
 * Holds a coupon's details from a response, with its stores nested as CzcyhqStore entries in list.
 * All fields are nullable.
 */
package com.elsavel.haoche.bean.response

data class CzcyhqResponse(
    val couponClassName: String?,
    val couponName: String?,
    val couponNo: String?,
    val couponStatus: String?,
    val deductionPrice: String?,
    val distributionTime: String?,
    val gcStoreInfoResults: String?,
    val id: String?,
    val list: List<CzcyhqStore>?,
    val name: String?,
    val phone: String?,
    val useEndTime: String?,
    val userId: String?
)
