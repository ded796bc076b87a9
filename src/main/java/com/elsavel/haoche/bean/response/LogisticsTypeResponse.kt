/*
 * Wraps one nullable logisticsType string as a hand-written Parcelable: writeToParcel writes that
 * string and CREATOR reads it back in the same order.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable

data class LogisticsTypeResponse(
    val logisticsType: String?
) : Parcelable {
    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(logisticsType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogisticsTypeResponse> = object : Parcelable.Creator<LogisticsTypeResponse> {
            override fun createFromParcel(source: Parcel) = LogisticsTypeResponse(source.readString())
            override fun newArray(size: Int): Array<LogisticsTypeResponse?> = arrayOfNulls(size)
        }
    }
}
