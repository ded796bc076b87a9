/*
 * One check step, searched by checkType and checkStatus for failure reasons.
 */
package com.elsavel.haoche.bean.response

data class SelfProcurementCheckRecord(
        val checkDesc: String?,
        val checkMan: String?,
        val checkStatus: String?,
        val checkType: String?
)
