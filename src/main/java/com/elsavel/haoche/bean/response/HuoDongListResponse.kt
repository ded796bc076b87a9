package com.elsavel.haoche.bean.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 活动订单列表项
 * */
@Keep
@Parcelize
data class HuoDongListResponse(
    val activityName: String?,
    val activityOrderId: String?,
    val goodsLogo: String?,
    val goodsNum: String?,
    val orderNum: String?,
    val payPrice: String?,
    val status: String?
): Parcelable
