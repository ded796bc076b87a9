/*
 * Mutable holder of system and business message counts plus two time strings; every field is
 * declared non-null.
 */
package com.elsavel.haoche.bean.response

data class MessageCountResponse(
    var sysMessageCount: Int,
    var businessMessageCount: Int,
    var latestSysTime: String,
    var latestBusinSysTime: String
)
