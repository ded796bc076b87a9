package com.elsavel.haoche.bean.response

/**
 *
 * @property tenantId 租户ID
 * @property tenantSystemName 租户名称
 * @property tenantNick 门店昵称
 * @property isSon 是否自营
 */
data class StoresInfoResponse(
    val tenantId: String?,
    val tenantSystemName: String?,
    val tenantNick: String?,
    val isSon: String?
)
