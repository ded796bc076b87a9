package com.elsavel.haoche.bean.params

/**
 * Scores and the anonymous flag are strings, so callers must format the numbers themselves.
 */
data class TireOrderEvaluationParams(
    var tireOrderId : String?,
    var content : String?, // 输入要评论的内容
    var images : String?, // 图片 多个以分号间隔
    var isAnonymous : String?, // 0-不是 1-是 默认0
    var logisticsScore : String?, // 物流评分 0-5 默认0
    var score : String? // 评分0-5 默认5
)
