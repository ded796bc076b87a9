/*
 * Contract for claim-form items: a mutable integer status, methods returning time, project, team
 * and plate text, maintenance and approval enums, the CLAIMFORM type, and a nullable order id.
 */
package com.elsavel.haoche.ui.reservation.model

interface IClaimForm {
    var status: Int

    fun timeStr(): String
    fun project(): String
    fun ownedTeam(): String
    fun numberPlate(): String
    fun maintenanceType(): MAINTENANCETYPE
    fun approvalStatus(): APPROVALSTATUS
    fun fetchClaimFormType(): CLAIMFORM
    val ctOrderId: String?
}
