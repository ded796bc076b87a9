/*
 * Carries an optional name and car number, both defaulting to null.
 */
package com.elsavel.haoche.bean.response

data class VehicleInfoResult(
    val name: String? = null,
    val carNumber: String? = null
)
