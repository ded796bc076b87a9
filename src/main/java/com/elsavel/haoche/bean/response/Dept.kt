/*
 * Holds a department record with nullable string fields and a nullable flag, and implements
 * Parcelable by hand so it can travel through Android intents and bundles. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, so adding or
 * reordering a field means changing both.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable

data class Dept(
    val ancestors: String? = null,
    val deptCode: String? = null,
    val deptId: String? = null,
    val deptName: String? = null,
    val email: String? = null,
    val leader: String? = null,
    val parentId: String? = null,
    val phone: String? = null,
    val status: String? = null,
    val sysStatus: Boolean? = null
) : Parcelable {
    /**
     * Writes the nine strings in declaration order before the flag; writeString accepts null, so
     * absent strings come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ancestors)
        parcel.writeString(deptCode)
        parcel.writeString(deptId)
        parcel.writeString(deptName)
        parcel.writeString(email)
        parcel.writeString(leader)
        parcel.writeString(parentId)
        parcel.writeString(phone)
        parcel.writeString(status)
        // Nullable boolean: presence flag, then the value
        if (sysStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, false is written as 1 then 0.
            parcel.writeInt(if (sysStatus) 1 else 0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Dept> {
        override fun createFromParcel(parcel: Parcel): Dept {
            // Reads in write order; for sysStatus, a leading 0 gives null, otherwise the next int
            // decides the value, so 1 then 0 yields false.
            return Dept(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        /**
         * Used by the framework for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Dept?> {
            return arrayOfNulls(size)
        }
    }
}
