/*
 * Adds a nullable status, null by default, to whatever PageParamsBase carries.
 */
package com.elsavel.haoche.bean.params

import com.elsavel.model.entity.PageParamsBase

data class ApproveParams(var status: String? = null) : PageParamsBase()
