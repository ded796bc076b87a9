package com.elsavel.haoche.ui.orderingsystem.model

import androidx.annotation.Keep

/**
 * description:综合排序请求参数
 */
@Keep
data class CommodityParam(
    var categoryType: String? = null,
    var levelId: String? = null, // 分类id
    var productNo: String? = null, // 商品编码
    var vin: String? = null,
    var position: Int = 0,
    var ascOrDesc: Int? = null,    // 0:升序；1:降序
    var priceOrSales: Int? = null // 0==地板价；1==销量
)
