/*
 * Pairs an optional originalName with an optional url, both defaulting to null.
 */
package com.elsavel.haoche.bean.response

data class AnnexInfo(
    val originalName: String? = null,
    val url: String? = null
)
