package com.elsavel.haoche.bean.params

import com.elsavel.model.entity.PageParamsBase

/**
 * By default results sort by updateTime descending, and status codes run 10 to 70.
 */
data class WorkerOrderPagerParams(
    var status : String? = null, // 订单状态  10-施工中 20-待付款 30-已付款 40-待开票 50-已开票 60-已完成 70-待支付尾款
    var searchValue : String? = null,//  查询条件
    var frameNumber : String? = null,// 车架号
    var isAsc : String? = "desc",// 升降序
    var orderByColumn : String = "updateTime"// 排序字段
):PageParamsBase()
