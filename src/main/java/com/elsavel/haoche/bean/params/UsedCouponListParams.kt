/*
 * Carries optional filters for a paged used-coupon query; every field defaults to null, so any
 * subset can be set.
 */
package com.elsavel.haoche.bean.params

import com.elsavel.model.entity.PageParamsBase

data class UsedCouponListParams(
    var endTime:String?=null,// 结束时间 yyyy-MM-dd
    var startTime:String?=null,// 开始时间 yyyy-MM-dd
    val couponClassName:String?=null,//券分类名称
    val couponName:String?=null,//券名称
    val name:String?=null,//用户名称
    var pageNo:Int?=null,// 页码
    val phone:String?=null,
    val useStoreId:String?=null
): PageParamsBase()
