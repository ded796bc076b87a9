package com.elsavel.haoche.ui.reservation.model.resp

/**
 * ctOrderId and messagePhoto are the only nullable fields, so a message may have no order or picture.
 */
data class MessageResp(
    val createTime: String,//时间
    val content: String,//内容
    val ctOrderId: String?,//订单id
    val id: Int,
    val sysStatus: Boolean,//是否已读
    val sysUserId: Long,//用户id
    val title: String,//标题
    val messagePhoto: String?//图片
)
