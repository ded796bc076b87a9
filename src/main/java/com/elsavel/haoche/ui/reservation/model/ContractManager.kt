/*
 * Holds a contract manager's nickName, orderId and userId as nullable strings and makes them
 * Parcelable. The fields are written and read in declaration order.
 */
package com.elsavel.haoche.ui.reservation.model

import android.os.Parcel
import android.os.Parcelable

data class ContractManager(
    val nickName: String?,
    val orderId: String?,
    val userId: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * This order must match the reads in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickName)
        parcel.writeString(orderId)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContractManager> {
        override fun createFromParcel(parcel: Parcel): ContractManager {
            return ContractManager(parcel)
        }

        override fun newArray(size: Int): Array<ContractManager?> {
            return arrayOfNulls(size)
        }
    }
}
