/*
 * A work station record made of twelve nullable strings, which can be passed between Android
 * components through a Parcel. writeToParcel writes the fields in declaration order, and
 * createFromParcel reads them back in that same order. Nothing marks which value is which, so
 * adding, removing or reordering a field must change both methods together.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * @Package com.elsavel.haoche.bean.response
 *
 */
data class WorkStationResponse(
    val createBy: String?,
    val createTime: String?,
    val delFlag: String?,
    val deviceNum: String?,
    val id: String?,
    val image: String?,
    val name: String?,
    val stationNum: String?,
    val status: String?,
    val storeId: String?,
    val updateBy: String?,
    val updateTime: String?
) :Parcelable{
    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unpacking looks up.
     */
    companion object CREATOR : Parcelable.Creator<WorkStationResponse> {
        override fun createFromParcel(parcel: Parcel): WorkStationResponse {
            // Each readString takes the next string in the parcel, so the arguments follow the
            // order of writeToParcel.
            return WorkStationResponse(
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
        }

        override fun newArray(size: Int): Array<WorkStationResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createBy)
        dest.writeString(createTime)
        dest.writeString(delFlag)
        dest.writeString(deviceNum)
        dest.writeString(id)
        dest.writeString(image)
        dest.writeString(name)
        dest.writeString(stationNum)
        dest.writeString(status)
        dest.writeString(storeId)
        dest.writeString(updateBy)
        dest.writeString(updateTime)
    }
}
