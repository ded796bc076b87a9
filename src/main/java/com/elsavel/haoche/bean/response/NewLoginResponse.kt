/*
 * Holds login result fields such as the access token, its expiry, the user signature and roles.
 */
package com.elsavel.haoche.bean.response

data class NewLoginResponse(
    val access_token: String?,
    val userSig: String?,
    val expires_in: String?,
    val sysRoles: List<SysRole>?,
    val systemId: String?,
    val isContractAdmin: Int = 0
)
