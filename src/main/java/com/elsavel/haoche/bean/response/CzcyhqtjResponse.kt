/*
 * Carries two nullable string values, one for today and one for the total.
 */
package com.elsavel.haoche.bean.response

data class CzcyhqtjResponse(
    val todayNumber: String?,
    val totalNumber: String?
)
