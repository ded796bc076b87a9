package com.elsavel.haoche.bean.response

/**
 * Every field defaults to null, so an instance can be built from any subset of values, and even
 * fields marked required may be null. isRead and pushStatus hold their 1/2 codes as strings, so
 * compare them as text, not numbers.
 */
data class SysMessageResponse(
    /** 消息标题-有项目名称是用标题 */
    val contentTitle: String? = null,
    /** 消息类型 -- 20 维保提醒 */
    val contentType: String? = null,
    /** 质检工单报告"Android": addr+projectName+vehicleNumber+reportUrl */
    val annexAndroid: String? = null,
    /** 消息图片地址拼接域名 */
    val annex: String? = null,

    val annexList: List<AnnexInfo>? = null,
    /** 创建人 */
    val createBy: String? = null, val createTime: String? = null, val delFlag: Int? = null,
    /** 消息是否已读(IsRead 1,未读 2,已读) 必传 */
    val isRead: String? = null,
    /** 消息内容 (后端用的html内容，这里不要用) */
    val messageContent: String? = null,
    /** 消息ID -- 必传 */
    val messageId: String? = null,
    /** 消息图片地址 -- 必传 */
    val messagePhoto: String? = null,
    /** 消息标题 -- 没有项目名称是用标题 */
    val messageTitle: String? = null,
    /** 消息类型 -- 15质检工单完成推送，通知车主质检已通过，查看工单检测报告 */
    val messageType: String? = null,
    /** 上架下架(1.上架 2.下架) -- 必传 */
    val pushStatus: String? = null, val updateBy: String? = null,
    /** 推送时间 --必传 */
    val pushTime: String? = null, val updateTime: String? = null,
    /** 车辆ID */
    val vehicleId: String? = null,
    /** 上次保养时间 */
    val lastTime: String? = null,
    /** 下次保养时间 */
    val nextTime: String? = null,
    /** 项目Id */
    val gcProjectId: String? = null,
    /** 工单ID */
    val orderId: String? = null,
    /** 车辆信息 */
    val vehicleInfoResult: VehicleInfoResult? = null
)
