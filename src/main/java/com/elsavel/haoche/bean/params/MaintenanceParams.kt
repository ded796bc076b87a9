/*
 * Paged request parameters that filter by maintenance status, wash status and store.
 */
package com.elsavel.haoche.bean.params

import androidx.annotation.Keep

import com.elsavel.model.entity.PageParamsBase

@Keep
data class MaintenanceParams(
    var statusMaintenance: String? = null,
    var statusWash: String? = null,
    var storeId : String? = null
) : PageParamsBase()
