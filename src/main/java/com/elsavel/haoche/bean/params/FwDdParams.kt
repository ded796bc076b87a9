/*
 * Adds a nullable status to PageParamsBase; data-class equality compares only status.
 */
package com.elsavel.haoche.bean.params

import com.elsavel.model.entity.PageParamsBase

data class FwDdParams(var status: String?) : PageParamsBase()
