package com.elsavel.haoche.ui.reservation.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class VehicleInfo(
    var carNumber: String?,// 车牌号
    var frameNumber: String?,//识别码
    val managerId: String?,//归属经理 id
    val tenantId: String?,// 主机场 id
    val typeId: String?,// 车型 id
    var vehicleId: String?,// 车辆 id
    val vehicleKm: String?,//行驶公里
    val fuelType: String?,
    val divisionType: String?
) : Parcelable
