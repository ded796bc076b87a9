/*
 * Three nullable strings, each defaulting to null so callers may omit any.
 */
package com.elsavel.haoche.bean.response

data class CtOrderListResult(
    val nickName: String? = null,
    val ctOrderNum: String? = null,
    val ctOrderPrice: String? = null
)
