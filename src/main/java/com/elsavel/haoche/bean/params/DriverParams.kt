/*
 * Holds fleetId, driverId, driverName, phone and remark, all mutable and defaulting to null.
 */
package com.elsavel.haoche.bean.params

 data class DriverParams(
    var fleetId: String? = null,
    var driverId: String? = null,
    var driverName: String? = null,
    var phone: String? = null,
    var remark: String? = null
)
