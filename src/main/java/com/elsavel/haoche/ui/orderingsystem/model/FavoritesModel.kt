package com.elsavel.haoche.ui.orderingsystem.model

import androidx.annotation.Keep

/**
 * description:商品收藏
 */
@Keep
data class FavoritesModel(
    val collectionId: Long,
    val commodityId: Long,
    val commodityName: String,
    val commodityImg: String,
    val createBy: Long,
    val createTime: String,
    val delFlag: Int,
    val storePrice: Double,
    val sysStatus: Boolean,
    val tenantId: Long,
    val updateBy: Long
)
