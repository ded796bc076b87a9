/*
 * Holds one collection record for a goods item, with every field nullable; the SerializedName
 * annotations map the JSON keys logo, goodsName and salePrice onto the commodity-named properties,
 * so renaming those properties leaves the JSON names unchanged.
 */
package com.elsavel.haoche.ui.orderingsystem.model.resp

import com.google.gson.annotations.SerializedName

data class DhCollectionV2Resp(
    val collectionId: String?,
    val createBy: String?,
    val createTime: String?,
    val delFlag: Int?,
    val goodsId: String?,
    val status: String?,
    val tenantId: String?,
    val updateBy: String?,
    val updateTime: String?,
    @SerializedName("logo")
    val commodityImg: String?,
    @SerializedName("goodsName")
    val commodityName: String?,
    @SerializedName("salePrice")
    val storePrice: String?
)
