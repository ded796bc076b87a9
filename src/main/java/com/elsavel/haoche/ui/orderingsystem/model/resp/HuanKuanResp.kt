package com.elsavel.haoche.ui.orderingsystem.model.resp

import com.elsavel.model.entity.WeiXinAliPayInfo

/**
 * 还款下单 (线上还款)
 */
data class HuanKuanResp(
        val creditRechargeRecordId: String?,//还款记录id
        val payReturn:WeiXinAliPayInfo?
)
