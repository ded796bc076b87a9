/*
 * Carries a part line across Android parcels: a count, id, name, price text and an optional
 * matched replacement. writeToParcel and the Parcel constructor must keep the same field order.
 * Each nullable non-string field is preceded by a 0/1 presence flag.
 */
package com.elsavel.haoche.ui.reservation.model.param

import android.os.Parcel
import android.os.Parcelable

import com.elsavel.haoche.bean.response.ReplacementResponse

data class CtOrderPartParam(
        val num: Int?,
        val partId: String?,
        val partName: String?,
        val price: String?,
        val matchParam: ReplacementResponse?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) ReplacementResponse.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(num)
        }
        parcel.writeString(partId)
        parcel.writeString(partName)
        parcel.writeString(price)
        // matchParam is written inline after its flag, so the constructor must rebuild it through
        // ReplacementResponse.CREATOR.
        if (matchParam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            matchParam.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CtOrderPartParam> {
        override fun createFromParcel(parcel: Parcel): CtOrderPartParam {
            return CtOrderPartParam(parcel)
        }

        override fun newArray(size: Int): Array<CtOrderPartParam?> {
            return arrayOfNulls(size)
        }
    }
}
