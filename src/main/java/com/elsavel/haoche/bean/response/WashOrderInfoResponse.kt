/*
 * Holds the detailed record of a wash order as 27 nullable strings and lets Android pass it
 * between components inside a Parcel. writeToParcel writes every field in declaration order and
 * the Parcel constructor reads them back by position, so the two lists must stay in the same
 * order. The companion CREATOR rebuilds instances on the receiving side. Top-level string
 * constants sit alongside the class in the same package.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class WashOrderInfoResponse(
    val contacts: String?,
    val couponId: String?,
    val deductionPrice: String?,
    val driverUserId: String?,
    val evaluateTime: String?,
    val goodsLogo: String?,
    val goodsName: String?,
    val goodsNum: String?,
    val orderNum: String?,
    val payPrice: String?,
    val payStatus: String?,
    val payTime: String?,
    val payType: String?,
    val phone: String?,
    val price: String?,
    val refundImg: String?,
    val refundReason: String?,
    val refundStatus: String?,
    val refuseReason: String?,
    val status: String?,
    val storeAddress: String?,
    val storeId: String?,
    val storeName: String?,
    val transactionNo: String?,
    val useTime: String?,
    val washOrderId: String?,
    val washStoreProjectId: String?
) : Parcelable {

    /**
     * Fields are read by position, so the nth readString fills the nth parameter and matches the
     * nth writeString in writeToParcel; adding a field in one place but not the other shifts every
     * later value. A null written by writeString comes back as null, which the nullable types
     * accept.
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
    )

    /**
     * Writes all 27 fields, nulls included, in declaration order; flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contacts)
        parcel.writeString(couponId)
        parcel.writeString(deductionPrice)
        parcel.writeString(driverUserId)
        parcel.writeString(evaluateTime)
        parcel.writeString(goodsLogo)
        parcel.writeString(goodsName)
        parcel.writeString(goodsNum)
        parcel.writeString(orderNum)
        parcel.writeString(payPrice)
        parcel.writeString(payStatus)
        parcel.writeString(payTime)
        parcel.writeString(payType)
        parcel.writeString(phone)
        parcel.writeString(price)
        parcel.writeString(refundImg)
        parcel.writeString(refundReason)
        parcel.writeString(refundStatus)
        parcel.writeString(refuseReason)
        parcel.writeString(status)
        parcel.writeString(storeAddress)
        parcel.writeString(storeId)
        parcel.writeString(storeName)
        parcel.writeString(transactionNo)
        parcel.writeString(useTime)
        parcel.writeString(washOrderId)
        parcel.writeString(washStoreProjectId)
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are involved.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WashOrderInfoResponse> {
            override fun createFromParcel(parcel: Parcel): WashOrderInfoResponse {
                return WashOrderInfoResponse(parcel)
            }

            override fun newArray(size: Int): Array<WashOrderInfoResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * These are String constants, not numbers, so they are matched against String values by equality.
 */
const val Num_1 = "1"
const val Num_2 = "2"
const val Num_3 = "3"
const val Num_4 = "4"
const val Num_5 = "5"
