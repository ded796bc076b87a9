/*
 * Wraps a vehicle scan result: an integer code plus the maintenance data it carries.
 */
package com.elsavel.haoche.ui.reservation.model

data class ScanVehicleInfo(
    val code: Int,
    val data: MaintenanceModel
)
