/*
 * Describes a stored-value option as a SetMeal that can be shown in a list and passed through
 * Parcels. Strings are written directly. The nullable discount and grade are each preceded by an
 * int marker: 0 means null, and 1 means the value follows. createFromParcel reads the fields back
 * in exactly the order writeToParcel writes them.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable
import app.media.ConvertUtils2
import com.elsavel.haoche.bean.SetMeal

data class StoredResponse(
    val commissionType: String? = null,
    val commissionValue: String? = null,
    val discount: Double? = null,
    val grade: Int? = null,
    val rechargeAmount: String? = null,
    val status: String? = null,
    val storedId: String? = null,
    val storedName: String? = null
) : SetMeal {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoredResponse> = Creator()
    }

    class Creator : Parcelable.Creator<StoredResponse> {
        override fun newArray(size: Int): Array<StoredResponse?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel) = StoredResponse(
            parcel.readString(),
            parcel.readString(),
            when (parcel.readInt()) {
                // A 0 marker means discount was null and nothing follows it; any other marker
                // means a Double follows.
                0 -> null
                else -> parcel.readDouble()
            },
            when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun describeContents() = 0

    override fun effectiveID(): String? = storedId

    /**
     * Produces the name, a line break, then 充 with the recharge amount formatted through
     * ConvertUtils2 using 2 as the second argument, then 元; a null storedName prints as the text
     * null.
     */
    override fun displayText(): CharSequence =
        "$storedName\n充${ConvertUtils2.trimmedString(ConvertUtils2.toDecimalOrZero(rechargeAmount), 2)}元"

    /**
     * Returns the raw rechargeAmount string without formatting, so it is null when the amount is
     * missing.
     */
    override fun displayPrice(): CharSequence? = rechargeAmount

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(commissionType)
        out.writeString(commissionValue)
        // Writes marker 0 for null, or marker 1 followed by the value, matching the marker check
        // in createFromParcel.
        when (discount != null) {
            false -> out.writeInt(0)
            true -> {
                out.writeInt(1)
                out.writeDouble(discount!!)
            }
        }
        when (grade != null) {
            false -> out.writeInt(0)
            true -> {
                out.writeInt(1)
                out.writeInt(grade!!)
            }
        }
        // The remaining four strings follow both markers, in the order createFromParcel reads
        // them.
        out.writeString(rechargeAmount)
        out.writeString(status)
        out.writeString(storedId)
        out.writeString(storedName)
    }
}
