/*
 * Carries a close flag plus optional module code and store id lists.
 */
package com.elsavel.haoche.bean.response

data class UserStaAuthorityResp(
    val isClose: Int?,
    val moduleCodes: MutableList<String>?,
    val storeIdList: MutableList<String>?
)
