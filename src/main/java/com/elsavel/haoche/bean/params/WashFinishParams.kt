/*
 * Wraps a single wash order id, which defaults to null.
 */
package com.elsavel.haoche.bean.params

import androidx.annotation.Keep

@Keep
data class WashFinishParams(
    var washOrderId: String? =null //清洗订单id
)
