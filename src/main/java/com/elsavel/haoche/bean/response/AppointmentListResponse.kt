/*
 * Holds one appointment list entry, ten nullable strings and a nullable Int, and lets Android pass
 * it as a Parcelable. A Parcel carries no field names, so writeToParcel and
 * Creator.createFromParcel must handle fields in the same order, and any new or reordered field
 * needs both changed.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @Description: 预约列表
 */
@Keep
data class AppointmentListResponse(
    val gcOrderId: String? = null,
    val appiontmentTime: String? = null,
    val appointmentId: String? = null,
    val carNumber: String? = null,
    val ids: String? = null,
    val models: String? = null,
    val name: String? = null,
    val status: String? = null,
    val storeName: String? = null,
    val type: String? = null,
    val isConfirm: Int?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the strings in constructor order, then isConfirm last; e.g. isConfirm = 1 goes out as
     * 1 then 1, while null goes out as a lone 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(gcOrderId)
        out.writeString(appiontmentTime)
        out.writeString(appointmentId)
        out.writeString(carNumber)
        out.writeString(ids)
        out.writeString(models)
        out.writeString(name)
        out.writeString(status)
        out.writeString(storeName)
        out.writeString(type)
        // presence marker, then the value only when present
        if (isConfirm == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isConfirm)
        }
    }

    class Creator : Parcelable.Creator<AppointmentListResponse> {
        override fun createFromParcel(parcel: Parcel): AppointmentListResponse {
            // Reads positionally; the second readInt runs only when the presence flag read first
            // is non-zero.
            return AppointmentListResponse(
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
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<AppointmentListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, where Android's Parcelable machinery looks for
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentListResponse> = Creator()
    }
}
