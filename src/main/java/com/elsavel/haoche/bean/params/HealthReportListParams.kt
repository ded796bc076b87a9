/*
 * Filter fields for a paged health report list; paging fields come from PageParamsBase, and each
 * filter defaults to null.
 */
package com.elsavel.haoche.bean.params

import androidx.annotation.Keep
import com.elsavel.model.entity.PageParamsBase

@Keep
data class HealthReportListParams(
    //车牌号
    var carNumber: String? = null,
    //司机用户id
    var driverUserId: String? = null,
    //门店id
    var storeId: String? = null,
    //车辆信息id
    var vehicleInfoId: String? = null
): PageParamsBase() {
}
