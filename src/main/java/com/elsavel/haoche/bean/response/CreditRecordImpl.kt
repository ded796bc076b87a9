/*
 * Holds one credit entry, the amount owed, a fleet flag, a name, a phone, owner and fleet ids and
 * a status, and serves it through the CreditRecord display methods. It crosses Android component
 * boundaries as a Parcelable. writeToParcel and createFromParcel have to keep the same field
 * order: amount, fleet, name, ownerId, fleetId, phone, status.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.elsavel.haoche.bean.CreditRecord

data class CreditRecordImpl(
    val amount: String? = null,
    var fleet: Boolean = false,
    val name: String? = null,
    override val ownerId: String? = null,
    override val fleetId: String? = null,
    val phone: String? = null,
    val status: String? = null
) : CreditRecord {

    override fun isFleet(): Boolean = fleet

    override fun displayName(): CharSequence? = name

    override fun displayPhone(): CharSequence? = phone

    override fun displayOutstandingPayment(): CharSequence? = amount

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        // Parcel has no boolean writer here, so the flag goes out as 1 or 0; on reading, any
        // nonzero int counts as true.
        dest.writeInt(if (fleet) 1 else 0)
        dest.writeString(name)
        dest.writeString(ownerId)
        dest.writeString(fleetId)
        dest.writeString(phone)
        dest.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<CreditRecordImpl> {
        override fun createFromParcel(parcel: Parcel): CreditRecordImpl {
            // Values are read by position in the order they were written; reordering either side
            // shifts every later string into the wrong field.
            return CreditRecordImpl(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreditRecordImpl?> {
            return arrayOfNulls(size)
        }
    }
}
