/*
 * Holds next and last maintenance time and mileage plus a person and phone, all nullable strings
 * defaulting to null.
 */
package com.elsavel.haoche.bean.response

data class MaintainanceResponse(
        val nextMaintenanceTime: String? = null,
        val nextMaintenanceMileage: String? = null,
        val lastMaintenanceMileage: String? = null,
        val lastMaintenanceTime: String? = null,
        val giveRepairMan: String? = null,
        val giveRepairManPhone: String? = null
)
