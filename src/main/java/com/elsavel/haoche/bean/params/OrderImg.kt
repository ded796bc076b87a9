/*
 * Pairs an order id with an image string and moves the pair between Android components as a
 * Parcelable, writing and reading both strings in one fixed order.
 */
package com.elsavel.haoche.bean.params

import android.os.Parcel
import android.os.Parcelable

data class OrderImg(

        var orderId: String? = null,

        var orderImg: String? = null
) : Parcelable {

    override fun toString(): String {
        return "OrderImg(orderId=$orderId, orderImg='$orderImg')"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads positionally, so swapping these two writes would swap the fields.
        out.writeString(orderId)
        out.writeString(orderImg)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderImg> {
        override fun createFromParcel(parcel: Parcel): OrderImg {
            return OrderImg(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OrderImg?> {
            return arrayOfNulls(size)
        }
    }
}
