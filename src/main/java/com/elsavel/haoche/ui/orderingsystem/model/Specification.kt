/*
 * Holds one named specification value of a commodity and flattens it into an Android Parcel.
 * writeToParcel writes the two ids as longs, then the name and the value as strings, and CREATOR
 * reads them back in exactly that order, so both sides must change together.
 */
package com.elsavel.haoche.ui.orderingsystem.model

import android.os.Parcel
import android.os.Parcelable

data class Specification(
    val specificationId: Long,
    val commodityId: Long,
    val specificationName: String,
    val specificationValue: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(specificationId)
        dest.writeLong(commodityId)
        dest.writeString(specificationName)
        dest.writeString(specificationValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Specification> =
            object : Parcelable.Creator<Specification> {
                override fun createFromParcel(parcel: Parcel): Specification {
                    val specificationId = parcel.readLong()
                    val commodityId = parcel.readLong()
                    val specificationName = parcel.readString()
                    val specificationValue = parcel.readString()
                    // Both strings are written from non-null fields, so the !! checks hold for
                    // parcels this class wrote; a parcel holding null in either slot throws
                    // NullPointerException.
                    return Specification(
                        specificationId,
                        commodityId,
                        specificationName!!,
                        specificationValue!!
                    )
                }

                override fun newArray(size: Int): Array<Specification?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
