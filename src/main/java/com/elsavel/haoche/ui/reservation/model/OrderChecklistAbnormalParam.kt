/*
 * Carries a checklist item's abnormal images, remarks and videos between Android components as a
 * hand-written Parcelable. Writing and reading must use the same field order.
 */
package com.elsavel.haoche.ui.reservation.model

import android.os.Parcel
import android.os.Parcelable

data class OrderChecklistAbnormalParam(
    var images: String? = null,
    val projectChecklistSonId: String? = null,
    var remarks: String? = null, //备注
    var videos: String? = null
) : Parcelable{
    override fun describeContents(): Int = 0
    /**
     * Writes the four strings in constructor order, so reordering here without changing
     * createFromParcel would put values into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(images)
        out.writeString(projectChecklistSonId)
        out.writeString(remarks)
        out.writeString(videos)
    }

    class Creator : Parcelable.Creator<OrderChecklistAbnormalParam> {
        /**
         * The positional reads must follow the write order: images, projectChecklistSonId,
         * remarks, videos.
         */
        override fun createFromParcel(parcel: Parcel) = OrderChecklistAbnormalParam(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<OrderChecklistAbnormalParam>(size)
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<OrderChecklistAbnormalParam> = Creator()
    }
}
