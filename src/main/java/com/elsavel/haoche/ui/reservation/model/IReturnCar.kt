/*
 * Contract for return-car items: a mutable integer status, time, project, team and plate text,
 * maintenance and approval enums, a RETURNCARINSPECTION type, and a nullable order id.
 */
package com.elsavel.haoche.ui.reservation.model

interface IReturnCar {
    var status: Int
    fun timeStr(): String
    fun project(): String
    fun ownedTeam(): String
    fun numberPlate(): String
    fun maintenanceType(): MAINTENANCETYPE
    fun approvalStatus(): APPROVALSTATUS
    fun fetchReturnCarType(): RETURNCARINSPECTION
    val ctOrderId: String?
}
