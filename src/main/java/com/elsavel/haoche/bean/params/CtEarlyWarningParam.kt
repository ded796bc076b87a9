/*
 * Holds one early-warning entry linking a part and a project to inventory values; every field is
 * nullable and read-only.
 */
package com.elsavel.haoche.bean.params

data class CtEarlyWarningParam(
    val inventoryWarn: String?,
    val partCode: String?,
    val partId: String?,
    val partName: String?,
    val projectId: String?,
    val projectName: String?,
    val type: String?,
    val usableInventory: String?
)
