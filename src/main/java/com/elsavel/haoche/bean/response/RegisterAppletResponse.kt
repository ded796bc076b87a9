/*
 * Carries registration result fields, all nullable, including an optional discount activity
 * configuration.
 */
package com.elsavel.haoche.bean.response

data class RegisterAppletResponse(

    val type: String?,
    val isStaffAuth: String?,
    val discount: String?,
    val gcDiscountActivityConfig: DiscountActivityConfig?
)
