/*
 * Holds four nullable strings, each a required argument; @Keep stops code shrinkers removing the
 * class.
 */
package com.elsavel.haoche.bean.params

import androidx.annotation.Keep

@Keep
data class AirUseServiceParams(
    val airVolumeStr: String?,
    val districtld: String?,
    val householdld: String?,
    val type: String?,
)
