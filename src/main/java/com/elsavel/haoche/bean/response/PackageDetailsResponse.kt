/*
 * Groups write-off item lines under one member name; the list and its entries may be null.
 */
package com.elsavel.haoche.bean.response

data class PackageDetailsResponse(
    val memberName: String? = null,
    val orderProjectWriteOffInfoVOS: List<OrderProjectWriteOffInfoVOS?>? = null
)
