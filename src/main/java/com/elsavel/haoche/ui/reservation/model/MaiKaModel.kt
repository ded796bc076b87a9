/*
 * Holds one record linking a reservation, a work order, a vehicle and a customer; as a data class
 * it gets value equality and copy.
 */
package com.elsavel.haoche.ui.reservation.model

data class MaiKaModel(
    val id: String?,
    val reservationId: String?, //预约单id
    val arrivalTime: String?,
    val carNo: String, //车牌号
    val createBy: String?, //创建人
    val createTime: String?, //创建时间
    val delFlag: String?,
    val operationType: String?, //操作类型
    val orderId: String?, //施工单id
    val status: String?,
    val storeId: String?,
    val type: Int?,
    val updateBy: String?, //修改人
    val updateTime: String?, //修改时间
    val userName: String?, //客户姓名
    val userPhone: String?, //客户电话
    val vehicleId: Int?, //车辆id
    val vin: String?
)
