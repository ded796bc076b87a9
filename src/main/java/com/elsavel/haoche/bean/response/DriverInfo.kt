package com.elsavel.haoche.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 司机信息 (an entry of FleetResponse.driverList)
 */
@Parcelize
data class DriverInfo(
    val driverId: String? = null,
    val driverName: String? = null,
    val phone: String? = null,
    val remark: String? = null
) : Parcelable
