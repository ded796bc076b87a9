/*
 * Holds one written-off item line (item, member, discount price and count), with every field
 * nullable.
 */
package com.elsavel.haoche.bean.response

data class OrderProjectWriteOffInfoVOS(
    val discountPrice: Double? = null,
    val itemId: String? = null,
    val itemName: String? = null,
    val memberId: String? = null,
    val memberName: String? = null,
    val num: Int? = null
)
