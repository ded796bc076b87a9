/*
 * Carries a single version number string, which may be null.
 */
package com.elsavel.haoche.ui.reservation.model

data class VersionModel(
    val versionNum: String?
)
