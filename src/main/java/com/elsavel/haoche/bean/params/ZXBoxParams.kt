/*
 * Holds one tenant identifier as an immutable value with data-class equality and copy.
 */
package com.elsavel.haoche.bean.params

data class ZXBoxParams(
    val tenantId: String
)
