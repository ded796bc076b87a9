/*
 * Three nullable values with no defaults, so every constructor call must pass all three.
 */
package com.elsavel.haoche.bean.params

data class CzcyhqtjParams(
        val startTime: String?,
        val endTime: String?,
        val storeId: String?
)
