package com.elsavel.haoche.ui.reservation.model.param

import com.elsavel.model.entity.PageParamsBase

/**
 * orderType	int	1 全部操作单、工时单 2 保养记录查看
 * orderTypes	int   进店开单列表1  预约开单列表2  预约列表3 在厂列表4 交车列表5且待客户确认  维修记录查看列表6 回访电话为空列表7 回访中： 8 已回访：9
 * status	string[]    是否超时 1 是 2（超时1） 是否施工 1 是 2（超时2） 是否质检 1 是 2
 * userId	string    维修记录查看列表时需要传固定：1
 * userType	int    维修记录查看列表时需要传固定：2
 * carNumber	string
 * startTime	string
 * endTime	string
 */
data class OrderPageParam(
    val orderType:Int = 1,
    val orderTypes:Int? = null,
    var status: Array<String>? = null,
    val userId:String? = null,
    val userType:Int = 1,
    var carNumber:String? = null,
    var startTime:String? = "",
    var endTime:String? = "",
    var soutType:String? = "",
    var billingId:String? = null,
    var timeoutStatusList: MutableList<String>? = null,
    var orderTypesList: MutableList<Int>? = null,
    var orderTypeList: MutableList<Int>? = null,
):PageParamsBase()
