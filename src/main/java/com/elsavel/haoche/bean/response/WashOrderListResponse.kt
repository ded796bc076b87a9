/*
 * Carries the short form of a wash order as eight nullable strings and parcels it the same way as
 * the detail record. writeToParcel and the Parcel constructor walk the fields in one fixed order,
 * and CREATOR rebuilds the object on the receiving side. Every property defaults to null, so
 * calling the constructor with no arguments gives an empty entry.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WashOrderListResponse(
    val goodsLogo: String? = null,
    val goodsName: String? = null,
    val goodsNum: String? = null,
    val orderNum: String? = null,
    val payPrice: String? = null,
    val payStatus: String? = null,
    val status: String? = null,
    val washOrderId: String? = null
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly; for example, reading status before
     * payStatus would swap those two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsLogo)
        parcel.writeString(goodsName)
        parcel.writeString(goodsNum)
        parcel.writeString(orderNum)
        parcel.writeString(payPrice)
        parcel.writeString(payStatus)
        parcel.writeString(status)
        parcel.writeString(washOrderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WashOrderListResponse> {
            override fun createFromParcel(parcel: Parcel): WashOrderListResponse {
                return WashOrderListResponse(parcel)
            }

            override fun newArray(size: Int): Array<WashOrderListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * The number in each name differs from its value (TYPE_4 holds "1"), so match on the value, not on
 * the name.
 */
const val TYPE_4 = "1"
const val TYPE_5 = "3"
const val TYPE_6 = "4"
const val TYPE_7 = "5"
