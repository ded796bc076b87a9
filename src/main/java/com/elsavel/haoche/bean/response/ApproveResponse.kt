/*
 * Holds one approval record and its linked work order, and passes it between Android components as
 * a Parcelable. The secondary constructor reads fields in the same order writeToParcel writes
 * them: six strings, then the nested order. The CREATOR companion sends createFromParcel to that
 * constructor. The display helpers read plate, customer and time from the order, giving null or an
 * empty string when it is absent.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.elsavel.haoche.bean.params.OpenWorkerOrder

data class ApproveResponse(
        var remark: String? = null,
        var sysStatus: String? = null,
        var favorableAmount: String? = null,
        var approveId: String? = null,
        var orderId: String? = null,
        var status: String? = null,
        var order: OpenWorkerOrder? = null
) : Parcelable {
    /**
     * All six fields are strings, so a read out of order would silently fill the wrong fields
     * rather than fail. The nested order is loaded with this class's loader.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(ApproveResponse::class.java.classLoader)) {
    }

    /**
     * 使用工单车牌
     */
    fun displayNumberPlate(): CharSequence? = order?.carNumber

    /**
     * 使用用户名称
     */
    fun displayUserName(): CharSequence? = order?.orderItem?.name

    /**
     * 使用用户电话
     */
    fun displayUserPhone(): CharSequence? = order?.orderItem?.phone

    /**
     * 使用服务项目列表
     */
    fun displayOrderProjectList() = order?.orderProjectList

    /**
     * 使用开单时间
     */
    fun displayBillingTime() = order?.createTime ?: ""

    /**
     * 使用审批状态
     */
    fun displayStatusStr(): CharSequence = when (status) {
        "0" -> "待审核"
        "1" -> "已拒绝"
        "2" -> "已通过"
        else -> ""
    }

    /**
     * 使用审批状态
     */
    fun displayStatus() = status

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(remark)
        parcel.writeString(sysStatus)
        parcel.writeString(favorableAmount)
        parcel.writeString(approveId)
        parcel.writeString(orderId)
        parcel.writeString(status)
        // A null order is written as a null marker and comes back as null.
        parcel.writeParcelable(order, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks up this companion by the name CREATOR when it rebuilds instances.
     */
    companion object CREATOR : Parcelable.Creator<ApproveResponse> {
        override fun createFromParcel(parcel: Parcel): ApproveResponse {
            return ApproveResponse(parcel)
        }

        /**
         * Returns a null-filled array for the framework to fill when it reads typed arrays.
         */
        override fun newArray(size: Int): Array<ApproveResponse?> {
            return arrayOfNulls(size)
        }
    }
}
