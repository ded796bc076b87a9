/*
 * Carries one vehicle check or rescue work-order record as 22 nullable strings and lets it be sent
 * between Android components as a Parcelable. writeToParcel writes the fields in constructor
 * order, and Creator.createFromParcel reads them back by position in that same order, so the two
 * lists must always change together. @Keep stops code shrinking from renaming or removing the
 * class.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * @param gcOrderId 救援工单的ID
 * @param type     type:类型
 * @param models     models:车型
 * @param levelId     levelId:车牌等级Id
 * @param errorProjectNames     errorProjectNames:问题项目名称
 * @param errorProjectNum     errorProjectNum:有问题的项目数量
 * @param checkProjectNum     checkProjectNum:检查的项目数量
 * @param rescueStatus     rescueStatus:救援状态
 */
@Keep
data class VehicleCheckInfoResponse(
    val carNumber: String?,// 车牌号

    val checkProjectNum: String?,// 检查的项目数量

    val contactNumber: String?,// 联系电话

    val contactPerson: String?,// 联系人

    val createTime: String?,// 创建时间

    val errorProjectNames: String?,// 问题项目名称

    val errorProjectNum: String?,// 有问题的项目数量

    val frameNumber: String?,// 车架号

    val gcOrderId: String?,// 救援工单的ID

    val images: String?,// 车辆图片集合

    val models: String?,// 车型

    val orderId: String?,// 订单ID

    val orderNum: String?,// 订单编号

    val proposal: String?,// 救援意见

    val remarks: String?,// 救援备注

    val rescueStatus: String?,// 救援状态

    val storeName: String?,// 门店名称

    val storePhone: String?,// 门店电话

    val type: String?,// 类型

    val vehicleKm: String?,// 车辆公里数

    val levelId: String?,// 车牌等级ID

    val orderType: String?,// 工单类型

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleCheckInfoResponse> = Creator()
    }

    class Creator : Parcelable.Creator<VehicleCheckInfoResponse> {
        /**
         * Arguments are positional, so the Nth readString fills the Nth constructor parameter and
         * must match the Nth write in writeToParcel. A null that was written comes back as null,
         * and counts such as errorProjectNum stay text.
         */
        override fun createFromParcel(parcel: Parcel) =
            VehicleCheckInfoResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

        /**
         * Used when a whole array of these records is unparcelled; every slot starts as null.
         */
        override fun newArray(size: Int): Array<VehicleCheckInfoResponse?> =
            arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order is the parcel layout. For example, swapping the storeName and storePhone
        // writes would load the phone number into storeName after a round trip.
        parcel.writeString(carNumber)
        parcel.writeString(checkProjectNum)
        parcel.writeString(contactNumber)
        parcel.writeString(contactPerson)
        parcel.writeString(createTime)
        parcel.writeString(errorProjectNames)
        parcel.writeString(errorProjectNum)
        parcel.writeString(frameNumber)
        parcel.writeString(gcOrderId)
        parcel.writeString(images)
        parcel.writeString(models)
        parcel.writeString(orderId)
        parcel.writeString(orderNum)
        parcel.writeString(proposal)
        parcel.writeString(remarks)
        parcel.writeString(rescueStatus)
        parcel.writeString(storeName)
        parcel.writeString(storePhone)
        parcel.writeString(type)
        parcel.writeString(vehicleKm)
        parcel.writeString(levelId)
        parcel.writeString(orderType)
    }

    /**
     * Returns 0 because no field is a file descriptor; every field is a string.
     */
    override fun describeContents(): Int {
        return 0
    }
}
