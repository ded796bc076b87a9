/*
 * Declares the string codes "0", "1" and "2" used for status values.
 */
@file:JvmName("CouponOrderListResponseKt")

package com.elsavel.haoche.bean.response

/*
* 状态取值
* */
const val Z0 = "0"

const val Z1 = "1"

const val Z2 = "2"
