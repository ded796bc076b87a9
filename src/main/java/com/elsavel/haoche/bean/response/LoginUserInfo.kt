/*
 * Bundles a user's permissions, roles, home menu list and several profile objects in one model;
 * most fields are nullable, and the var ones can be replaced after construction.
 */
package com.elsavel.haoche.bean.response

import androidx.annotation.Keep

import com.elsavel.haoche.bean.FunctionSectionEntity
import com.elsavel.haoche.bean.SxCreditTenantInfo
import com.elsavel.haoche.ui.orderingsystem.model.resp.DhStatisticsV2Resp

@Keep
data class LoginUserInfo(
        val permissions: List<String>?,
        val roles: List<String> = ArrayList(),
        var homeMenuList: List<FunctionSectionEntity>?,
        var enterpriseProfile: EnterpriseProfileInfo?,
        var sxCreditTenantInfo: SxCreditTenantInfo?,
        var dhStatisticsV2Resp: DhStatisticsV2Resp?,
        var storeInfoResp: StoreInfoResp?,
        var userStaAuthority: UserStaAuthorityResp?,//上岗列表
        val user: UserInfo?
) {

    /**
     * Gives null if enterpriseProfile is null, otherwise its enterpriseSystemName.
     */
    fun showStoreName(): String? {
        return enterpriseProfile?.enterpriseSystemName
    }
}
