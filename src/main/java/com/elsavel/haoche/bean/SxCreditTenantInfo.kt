/*
 * Holds a tenant's credit status and quota amounts, all kept as nullable strings.
 */
package com.elsavel.haoche.bean

data class SxCreditTenantInfo(
    val creditStatus: String? = null,
    val quotaPrice: String? = null,
    val residueQuotaPrice: String? = null,
    val status: String? = null,
    val tenantId: String? = null,
    val usedQuotaPrice: String? = null
)
