/*
 * Paged parameters extending PageParamsBase with one nullable pushStatus, null by default.
 */
package com.elsavel.haoche.bean.params

import com.elsavel.model.entity.PageParamsBase

data class SysMessageParams(
    var pushStatus: String? = null,
) : PageParamsBase()
