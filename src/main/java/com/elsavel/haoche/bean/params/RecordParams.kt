/*
 * Paged query filter on billId and carNumber, both defaulting to empty strings rather than null.
 */
package com.elsavel.haoche.bean.params

import com.elsavel.model.entity.PageParamsBase

data class RecordParams(
    var billId: String? = "",
    var carNumber: String? = "",
) : PageParamsBase()
