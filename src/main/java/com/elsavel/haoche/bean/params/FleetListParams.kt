/*
 * Mutable, nullable string fields layered on PageParamsBase; each starts as null and is assigned
 * after construction, since the class takes no constructor arguments.
 */
package com.elsavel.haoche.bean.params

import com.elsavel.model.entity.PageParamsBase

class FleetListParams : PageParamsBase() {
    var address: String? = null
    var addressDetail: String? = null
    var contactWay: String? = null
    var customerType: String? = null
    var fleetId: String? = null
    var fleetName: String? = null
    var hourlyWageDiscount: String? = null
    var leader: String? = null
    var partDiscount: String? = null
    var remark: String? = null
    var searchValue: String? = null
}
