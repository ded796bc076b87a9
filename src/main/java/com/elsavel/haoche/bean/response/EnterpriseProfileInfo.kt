package com.elsavel.haoche.bean.response

import androidx.annotation.Keep

/**
 * 企业（门店）信息
 */
@Keep
data class EnterpriseProfileInfo(
    val tenantId: String?,
    val enterpriseSystemName: String?
)
