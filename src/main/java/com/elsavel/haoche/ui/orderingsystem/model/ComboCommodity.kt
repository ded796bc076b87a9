package com.elsavel.haoche.ui.orderingsystem.model

import android.os.Parcelable
import app.recycler.HeaderItem
import kotlinx.parcelize.Parcelize

/**
 * 套餐内的商品 (a body row under its ComboCommodityType header)
 */
@Parcelize
data class ComboCommodity(
    val comboId: Int? = null, // 套餐编号
    val comboPrice: Double? = null, // 套餐价
    val commodityAliasName: String? = null, // 商品别名
    val commodityCount: Int? = null, // 商品数量
    val commodityId: Int? = null, // 商品编号
    val commodityName: String? = null, // 商品名称
    val commodityImg: String? = null, // 商品图片
    val commodityTypeId: Int? = null, // 商品类型编号
    val storePrice: Double? = null // 门店价（原价）
) : HeaderItem, Parcelable {
    override val isHeader: Boolean
        get() = false
}
