/*
 * Extends PageParamsBase with four nullable date and time strings, null by default; @Keep stops
 * shrinkers removing it.
 */
package com.elsavel.haoche.bean.params

import androidx.annotation.Keep

import com.elsavel.model.entity.PageParamsBase

@Keep
data class RenraNoParams(
    var dateType: String? = null,
    var endTime: String? = null,
    var startTime: String? = null,
    var timeType: String? = null
) : PageParamsBase()
