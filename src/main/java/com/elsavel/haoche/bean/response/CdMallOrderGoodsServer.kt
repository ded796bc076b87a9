/*
 * Holds one service entry listed under CdMallOrderGood.cdMallOrderGoodsServers; every field is
 * nullable, so readers must handle missing values.
 */
package com.elsavel.haoche.bean.response

data class CdMallOrderGoodsServer(
    val city: String?,
    val createBy: Any?,
    val createTime: String?,
    val delFlag: Int?,
    val mallOrderGoodsId: String?,
    val mallOrderGoodsServerId: String?,
    val name: String?,
    val serverId: String?,
    val serverPrice: Double?,
    val status: String?,
    val updateBy: Any?,
    val updateTime: Any?
)
