/*
 * Carries per-category counts as nullable strings, so callers must handle null and parse numbers
 * themselves.
 */
package com.elsavel.haoche.bean.response

data class SubscriptNumResponse(
    /** 我订阅的活动数量 */
    val activityNum: String?,
    /** 预约保养数量 */
    val appointmentNum: String?,
    /** 维保提醒数量 */
    val maintenanceNum: String?,
    /** 商城提醒数量 */
    val mallNum: String?,
    /** 洗车服务提醒数量 */
    val washNum: String?
)
