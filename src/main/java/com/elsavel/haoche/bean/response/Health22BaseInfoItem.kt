/*
 * Holds one vehicle record with a name and phone; every field is a nullable String, vehicleKm
 * included.
 */
package com.elsavel.haoche.bean.response

data class Health22BaseInfoItem(
    val carNumber: String?,
    val frameNumber: String?,
    val models: String?,
    val name: String?,
    val phone: String?,
    val vehicleInfoId: String?,
    val vehicleKm: String?
)
