/*
 * Pairs a nullable activity order result with a system time string; @Keep keeps this class from
 * being removed or renamed by code shrinking.
 */
package com.elsavel.haoche.bean.response

import androidx.annotation.Keep

@Keep
data class HDOrderInfoResponse(
    val cdActivityOrderResult: CdActivityOrderResult?,
    val systemTime: String?
)
