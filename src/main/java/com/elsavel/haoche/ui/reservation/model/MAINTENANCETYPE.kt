/*
 * Maps integer maintenance categories 1 to 4 to enum constants with display titles, and
 * coverStatus turns a raw status back into its constant.
 */
package com.elsavel.haoche.ui.reservation.model

enum class MAINTENANCETYPE(val status: Int, val title: String) {
    ROUTINE_MAINTENANCE(1, "常规保养"),
    GENERAL_MAINTENANCE(2, "一般维修"),
    MAINTENANCE_AT_OWN_EXPENSE(3, "整备维修"),
    ACCIDENT_REPAIR(4, "事故维修");
    companion object {
        @JvmStatic
        fun coverStatus(status: Int): MAINTENANCETYPE {
            return when (status) {
                1 -> ROUTINE_MAINTENANCE
                2 -> GENERAL_MAINTENANCE
                3 -> MAINTENANCE_AT_OWN_EXPENSE
                4 -> ACCIDENT_REPAIR
                else -> throw IllegalArgumentException("类型不匹配")
            }
        }
    }
}
