/*
 * Paged query fields for maintenance status, wash status and store; all three default to null.
 */
package com.elsavel.haoche.bean.params

import androidx.annotation.Keep
import com.elsavel.model.entity.PageParamsBase

@Keep
data class HuoDongParams(
    var statusMaintenance: String? = null,
    var statusWash: String? = null,
    var storeId: String? = null,
): PageParamsBase() {
}
