/*
 * Pairs nullable filter fields, including a beginTime and endTime pair, with the paging fields
 * inherited from PageParamsBase.
 */
package com.elsavel.haoche.bean.params

import com.elsavel.model.entity.PageParamsBase

data class AccountUnitParams(
    var creditStatus: String? = null,
    var fleetId: String? = null,
    var ownerId: String? = null,
    var carNumber: String? = null,
    var beginTime: String? = null,
    var endTime: String? = null
) : PageParamsBase()
