/*
 * Holds one store's display data as sixteen nullable strings and lets it be passed through Android
 * Parcels. writeToParcel writes the fields in declaration order, and Creator.createFromParcel
 * reads them back in that same order, so both lists must stay aligned when a field is added,
 * removed or moved.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class StoreDisplayResultII(
    val address: String?,
    val distance: String?,
    val isMaintain: String?,
    val isRepair: String?,
    val labels: String?,
    val latitude: String?,
    val logo: String?,
    val longitude: String?,
    val name: String?,
    val phone: String?,
    val photo: String?,
    val rateScore: String?,
    val score: String?,
    val soldNum: String?,
    val storeId: String?,
    val tenantId: String?
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when it rebuilds the
         * object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StoreDisplayResultII> = Creator()
    }

    class Creator : Parcelable.Creator<StoreDisplayResultII> {
        override fun newArray(size: Int): Array<StoreDisplayResultII?> = arrayOfNulls(size)

        /**
         * Reads are positional: the first readString becomes address and the sixteenth becomes
         * tenantId, and a null written by writeToParcel comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = StoreDisplayResultII(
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
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each write must stay in the same position as its matching read in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        out.writeString(distance)
        out.writeString(isMaintain)
        out.writeString(isRepair)
        out.writeString(labels)
        out.writeString(latitude)
        out.writeString(logo)
        out.writeString(longitude)
        out.writeString(name)
        out.writeString(phone)
        out.writeString(photo)
        out.writeString(rateScore)
        out.writeString(score)
        out.writeString(soldNum)
        out.writeString(storeId)
        out.writeString(tenantId)
    }
}
