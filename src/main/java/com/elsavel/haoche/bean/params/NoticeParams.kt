package com.elsavel.haoche.bean.params

/**
 * 一车一店 发送预约短信通知
 */
data class NoticeParams(
        val mallOrderId: String?
)
