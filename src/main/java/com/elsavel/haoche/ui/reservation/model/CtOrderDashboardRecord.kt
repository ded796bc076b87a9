/*
 * Immutable record of five nullable strings that Android can pass between components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and CREATOR rebuilds an
 * instance through the secondary Parcel constructor, which reads them back in that same order.
 */
package com.elsavel.haoche.ui.reservation.model

import android.os.Parcel
import android.os.Parcelable

data class CtOrderDashboardRecord(
    val createTime: String?,
    val ctOrderDashboardRecordId: String?,
    val ctOrderId: String?,
    val oldDashboard: String?,
    val vehicleId: String?

) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(createTime)
        writeString(ctOrderDashboardRecordId)
        writeString(ctOrderId)
        writeString(oldDashboard)
        writeString(vehicleId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CtOrderDashboardRecord> {
            override fun createFromParcel(source: Parcel): CtOrderDashboardRecord? {
                return CtOrderDashboardRecord(source)
            }

            override fun newArray(size: Int): Array<CtOrderDashboardRecord?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each readString consumes the next value written, so this argument list must mirror
     * writeToParcel exactly, or values land in the wrong fields.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )
}
