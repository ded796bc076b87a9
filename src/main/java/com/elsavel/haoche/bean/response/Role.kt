/*
 * Holds one role record and passes it between Android components as a Parcel. writeToParcel and
 * the Parcel constructor must walk the eleven fields in the same order. Strings go through
 * writeString and readString, and each nullable Boolean or Int goes through a flag scheme that the
 * constructor decodes, so a new field has to be added at the same position in both.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable

data class Role(
    val dataScope: String? = null,
    val deptCheckStrictly: Boolean? = null,
    val flag: Boolean? = null,
    val menuCheckStrictly: Boolean? = null,
    val roleCode: String? = null,
    val roleId: String? = null,
    val roleKey: String? = null,
    val roleName: String? = null,
    val sort: Int? = null,
    val status: String? = null,
    val sysStatus: Boolean? = null
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dataScope)
        // A present Boolean takes two ints: deptCheckStrictly = true writes 1 then 1, false writes
        // 1 then 0, and null writes only 0, which the constructor's first readInt turns back into
        // null.
        if(deptCheckStrictly == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt((if (deptCheckStrictly) 1 else 0))
        }
        if(flag == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt((if (flag) 1 else 0))
        }
        if(menuCheckStrictly == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt((if (menuCheckStrictly) 1 else 0))
        }
        parcel.writeString(roleCode)
        parcel.writeString(roleId)
        parcel.writeString(roleKey)
        parcel.writeString(roleName)
        // An Int is written as is after its flag, so sort = 7 writes 1 then 7.
        if(sort == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        parcel.writeString(status)
        if(sysStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt((if (sysStatus) 1 else 0))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds Role objects through the companion named CREATOR; newArray returns slots
     * that all start as null.
     */
    companion object CREATOR : Parcelable.Creator<Role> {
        override fun createFromParcel(parcel: Parcel): Role {
            return Role(parcel)
        }

        override fun newArray(size: Int): Array<Role?> {
            return arrayOfNulls(size)
        }
    }
}
