/*
 * Request parameters carrying a car number and phone, both optional.
 */
package com.elsavel.haoche.bean.params

data class IsRegisterAppletParam(var carNumber: String? = null, var phone: String? = null)
