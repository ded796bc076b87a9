/*
 * Carries a checklist child id and its status, and can be passed through a Parcel.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable

data class ChildList(
    var projectChecklistSonId: String?,
    var status: String?
) : Parcelable {

    /**
     * Both strings are written in this order; createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(projectChecklistSonId)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR, as Android's Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<ChildList> {
        override fun createFromParcel(parcel: Parcel): ChildList {
            return ChildList(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ChildList?> {
            return arrayOfNulls(size)
        }
    }

}
