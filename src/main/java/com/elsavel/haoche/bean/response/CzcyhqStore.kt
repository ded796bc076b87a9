/*
 * Describes one store, with its coordinates kept as nullable strings.
 */
package com.elsavel.haoche.bean.response

data class CzcyhqStore(
    val address: String?,
    val latitude: String?,
    val longitude: String?,
    val name: String?,
    val storeId: String?
)
