package com.elsavel.haoche.ui.orderingsystem.model.param

import com.elsavel.model.entity.PageParamsBase

/**
 * @param collectionId String?
 * @param createBy String?
 * @param createTime String?
 * @param delFlag Int?
 * @param goodsId String?
 * @param goodsName String?
 * @param status String?
 * @param tenantId String?
 * @param updateBy String?
 * @param updateTime String?
 * @constructor
 */
data class DhCollectionV2Params(
    val collectionId: String? = null,
    val createBy: String? = null,
    val createTime: String? = null,
    val delFlag: Int? = null,
    val goodsId: String? = null,
    val goodsName: String? = null,
    val status: String? = null,
    val tenantId: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null
) : PageParamsBase()
