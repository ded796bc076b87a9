/*
 * Holds one nullable Int, isDiscountAuthority, as a plain data class.
 */
package com.elsavel.haoche.bean.response

data class StoreInfoResp(
    val isDiscountAuthority: Int?
)
