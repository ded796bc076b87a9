/*
 * Holds an owner's level data as nullable strings plus an optional sysStatus flag, and makes it
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable

data class VehicleOwnerLevel(
    val ownerId: String? = null, ///车主ID
    val sysStatus: Boolean? = null,
    var growth: String? = null, ///成就值
    var grade: String? = null,
    var amount: String? = null, ///累计交易金额
    var integral: String? = null ///消费积分
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // presence flag first, then the value itself
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ownerId)
        // A nullable Boolean has no direct Parcel write, so an Int presence marker goes first. For
        // example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        if (sysStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (sysStatus) 1 else 0)
        }
        parcel.writeString(growth)
        parcel.writeString(grade)
        parcel.writeString(amount)
        parcel.writeString(integral)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks this up under the name CREATOR to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<VehicleOwnerLevel> {
        override fun createFromParcel(parcel: Parcel): VehicleOwnerLevel {
            return VehicleOwnerLevel(parcel)
        }

        override fun newArray(size: Int): Array<VehicleOwnerLevel?> {
            return arrayOfNulls(size)
        }
    }
}
