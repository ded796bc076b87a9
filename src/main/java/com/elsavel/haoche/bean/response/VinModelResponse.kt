/*
 * Holds one vehicle model record and supplies its model image and a single display name.
 */
package com.elsavel.haoche.bean.response

data class VinModelResponse(
    val brand: String,
    /**
     * 排量
     */
    val displacement: String,
    val empty: Boolean,
    val id: String,
    /**
     * 档别 id
     */
    val levelId: String,
    val modelImg: String,
    /**
     * 车型
     */
    val salesName: String,
    val series: String,
    val type: String,
    val year: String
) {
    fun displayVehicleBrandIcon(): String {
        return modelImg
    }

    fun showName(): String {
        // For brand A, series S, year Y and sales name N, the result is A-S-Y-N.
        return "$brand-$series-$year-$salesName"
    }
}
