package com.elsavel.haoche.bean.response

/**
 * Description: 通用政策
 */
data class AppPolicyResponse(
    val key: String? = null,
    val policyId: Int? = null,
    val value: String? = null
)
