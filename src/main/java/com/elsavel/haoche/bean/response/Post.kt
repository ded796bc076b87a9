/*
 * Holds a post record and parcels it by hand. Strings go straight through writeString. The two
 * nullable Booleans are written as a presence flag and then 1 or 0, and CREATOR reads them back in
 * the same sequence.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable

data class Post(
    val deptId: String? = null,
    val flag: Boolean? = null,
    val postCode: String? = null,
    val postId: String? = null,
    val postName: String? = null,
    val status: String? = null,
    val sysStatus: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the argument order in createFromParcel, or every later value
     * is misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deptId)
        if (flag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, flag = true writes 1 then 1, and null writes only 0.
            out.writeInt(if (flag) 1 else 0)
        }
        out.writeString(postCode)
        out.writeString(postId)
        out.writeString(postName)
        out.writeString(status)
        if (sysStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (sysStatus) 1 else 0)
        }
    }

    /**
     * Because the companion is named CREATOR, Kotlin emits a static CREATOR field, which satisfies
     * Android's Parcelable lookup.
     */
    companion object CREATOR : Parcelable.Creator<Post> {
        override fun createFromParcel(parcel: Parcel): Post {
            return Post(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Post?> {
            return arrayOfNulls(size)
        }
    }
}
