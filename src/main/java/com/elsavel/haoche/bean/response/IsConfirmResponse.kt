/*
 * Carries a nullable integer confirmation flag from a server response.
 */
package com.elsavel.haoche.bean.response

data class IsConfirmResponse(
        val isConfirm: Int?
)
