/*
 * Paged parameters with no defaults, so status and storeId must always be passed; storeId cannot
 * be reassigned.
 */
package com.elsavel.haoche.bean.params

import com.elsavel.model.entity.PageParamsBase

data class TireCouponParams(var status: String?, val storeId: String?) : PageParamsBase()
