/*
 * Holds one optional couponId; @Keep stops code shrinking from removing or renaming the class.
 */
package com.elsavel.haoche.bean.params

import androidx.annotation.Keep

@Keep
data class DiscountFinishParams(
    var couponId: String? = null
)
