package com.elsavel.haoche.ui.reservation.model.param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * "partId": "0",           // 配件id
 * "partName": "string",    // 配件名称
 * "partCount":0            // 配件数量
 */
@Parcelize
data class PartInventoryParam(
    val partId: String,
    val partName: String? = null,
    val partCount: BigDecimal? = null,
):Parcelable
