/*
 * Holds one approval log record as sixteen nullable strings and lets Android pass it between
 * components through a Parcel. writeToParcel writes the fields in declaration order and the Parcel
 * constructor reads them back in that same order, so the two lists must stay in step; CREATOR
 * hands that constructor to the platform.
 */
package com.elsavel.haoche.ui.reservation.model

import android.os.Parcel
import android.os.Parcelable

data class CtMaiKaChechLog(
    /**
     * 审批人
     */
    val approver: String?,
    /**
     * 审批人电话
     */
    val approverPhone: String?,
    /**
     * 审批时间
     */
    val approverTime: String?,
    val chechLogId: String?,
    val createBy: String?,
    val createTime: String?,
    val delFlag: String?,
    /**
     * 订单id
     */
    val orderId: String?,
    val refusePhotoList: String?,
    /**
     * 拒绝原因
     */
    val refuseReason: String?,
    val reservationId: String?,
    /**
     * 审批结果
     */
    val result: String?,
    val resultBoole: String?,
    /**
     * 审批类型
     */
    val type: String?,
    val updateBy: String?,
    val updateTime: String?
) : Parcelable {
    /**
     * Reads each field with readString in exactly the order writeToParcel wrote them, and a null
     * that was written comes back as null, which the nullable types accept. A new field needs a
     * read here and a write below at the same position.
     */
    constructor(parcel: Parcel) : this(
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
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(approver)
        parcel.writeString(approverPhone)
        parcel.writeString(approverTime)
        parcel.writeString(chechLogId)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(delFlag)
        parcel.writeString(orderId)
        parcel.writeString(refusePhotoList)
        parcel.writeString(refuseReason)
        parcel.writeString(reservationId)
        parcel.writeString(result)
        parcel.writeString(resultBoole)
        parcel.writeString(type)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
    }

    /**
     * Zero declares no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Parcelable unmarshalling can find it; newArray returns an array of
     * nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<CtMaiKaChechLog> {
        override fun createFromParcel(parcel: Parcel): CtMaiKaChechLog {
            return CtMaiKaChechLog(parcel)
        }

        override fun newArray(size: Int): Array<CtMaiKaChechLog?> {
            return arrayOfNulls(size)
        }
    }
}
