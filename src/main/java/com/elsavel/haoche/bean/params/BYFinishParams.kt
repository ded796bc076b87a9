/*
 * Carries one nullable order id; @Keep stops code shrinking from removing or renaming it.
 */
package com.elsavel.haoche.bean.params

import androidx.annotation.Keep

@Keep
data class BYFinishParams(
    var maintenancePackageOrderId: String? = null//报养订单id
)
