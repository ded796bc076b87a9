/*
 * Groups seven nullable strings that all default to null, so a StoreResponse can be built with
 * only some of them set.
 */
package com.elsavel.haoche.bean.response

data class StoreResponse(
    val all: String? = null,
    val complete: String? = null,
    val noStation: String? = null,
    val yesStation: String? = null,
    val noFree: String? = null,
    val free: String? = null,
    val server: String? = null
)
