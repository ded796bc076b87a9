/*
 * Holds the fields sent to create a health check order as one data class; every field is nullable,
 * and all but the checklist start as null.
 */
package com.elsavel.haoche.bean.params

import androidx.annotation.Keep

@Keep
data class Health22CreateOrderParams(
    //体检数据(数组)
    val cdHealthOrderChecklists:  ArrayList<HealthOrderChecklists>? = ArrayList(),

//    联系电话
    var contactNumber: String? = null,

    //联系人
    var contactPerson: String? = null,

    //司机用户id
    var driverUserId: String? = null,

    //救援订单id
    var gcOrderId: String? = null,

    //异常照片
    var images: String? = null,

    //体检单号
    var orderNum: String? = null,

    //异常描述
    var proposal: String? = null,

//    备注
    var remark: String? = null,

//    备注
    var remarks: String? = null,

//    救援状态
    var rescueStatus: String? = null,

//    门店id
    var storeId: String? = null,

    //体检类型
    var type: String? = null,

    //车辆信息id
    var vehicleInfoId: String? = null,

//    公里数
    var vehicleKm: String? = null,

    var orderType: String? = null
)
