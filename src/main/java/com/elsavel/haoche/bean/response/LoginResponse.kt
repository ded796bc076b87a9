package com.elsavel.haoche.bean.response

/**
 * 登录
 */
data class LoginResponse(
        val access_token: String,
        val isContractAdmin: Int,
        val expires_in: String
)
