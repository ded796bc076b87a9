/*
 * Contract for maintenance order items: a mutable integer status, an optional id, several text
 * accessors, a timeout code, maintenance and approval enums, the MAINTENANCE stage from fetchType,
 * a settled flag, and nullable store and order ids.
 */
package com.elsavel.haoche.ui.reservation.model

interface IMaintenance {
    var status: Int

    fun id(): String?
    fun timeStr(): String
    fun timeoutStatus(): Int
    fun project(): String
    fun versionNum(): String
    fun ownedTeam(): String
    fun numberPlate(): String
    fun showDanweiType(): String
    fun maintenanceType(): MAINTENANCETYPE
    fun approvalStatus(): APPROVALSTATUS
    fun fetchType(): MAINTENANCE
    fun isSettled(): Boolean
    val storeId: String?
    val ctOrderId: String?
}
