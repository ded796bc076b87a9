package com.elsavel.haoche.bean.params

import com.elsavel.model.entity.PageParamsBase

/**
 * 微信通知消息
 */
data class NewSysMessageParams(
        var pushStatus: String? = null,
        var MessageClassCode: String? = null
) : PageParamsBase()
