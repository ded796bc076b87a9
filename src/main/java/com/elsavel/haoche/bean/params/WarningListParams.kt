/*
 * Holds the store and sending-status filters for a paged warning list request.
 */
package com.elsavel.haoche.bean.params

import androidx.annotation.Keep
import com.elsavel.model.entity.PageParamsBase

@Keep
data class WarningListParams(
    var storeId: String? = null,// 门店id
    var invitationStatus: String? = null//发送状态-不加条件查所有的
) : PageParamsBase()
