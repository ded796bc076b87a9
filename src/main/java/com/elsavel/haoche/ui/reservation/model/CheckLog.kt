/*
 * Holds one check-log record of nine nullable strings and makes it Parcelable. writeToParcel
 * writes the fields in declaration order, and the Parcel constructor reads them back in that same
 * order, so adding or reordering a field means changing both lists together. CREATOR is what the
 * platform calls to rebuild single instances and arrays.
 */
package com.elsavel.haoche.ui.reservation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 检测日志。
 * */
data class CheckLog(

    val checkDesc: String?,
    val checkId: String?,
    val checkMan: String?,
    val checkStatus: String?,
    val checkType: String?,
    val createTime: String?,
    val ctOrderId: String?,
    val name: String?,
    val tenantId: String?
		) : Parcelable {
    /**
     * Reads the strings by position only; a null written for a field comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
		) {

    }

    /**
     * The order here must match the reads in the Parcel constructor, or every later field shifts
     * into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkDesc)
        parcel.writeString(checkId)
        parcel.writeString(checkMan)
        parcel.writeString(checkStatus)
        parcel.writeString(checkType)
        parcel.writeString(createTime)
        parcel.writeString(ctOrderId)
        parcel.writeString(name)
        parcel.writeString(tenantId)
    }

    /**
     * 0 means the contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so the framework can find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CheckLog> {
        override fun createFromParcel(parcel: Parcel): CheckLog {
            return CheckLog(parcel)
        }

        /**
         * The array starts filled with nulls; callers fill the slots.
         */
        override fun newArray(size: Int): Array<CheckLog?> {
            return arrayOfNulls(size)
        }
    }

}
