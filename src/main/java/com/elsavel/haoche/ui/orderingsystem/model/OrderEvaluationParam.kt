/*
 * Holds an order's logistics and service review text, each with a star count as a float.
 */
package com.elsavel.haoche.ui.orderingsystem.model

data class OrderEvaluationParam(
    val orderId: String,
    val logisticsCommentery: String, //物流评论
    val logisticsNum: Float,  //物流星数
    val serviceCommentery: String, //服务评论
    val serviceNum: Float//服务
)
