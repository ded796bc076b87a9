/*
 * Holds sixteen mutable, nullable string fields and makes them Parcelable by hand, so an instance
 * can be flattened into a Parcel and rebuilt from it. writeToParcel writes every field as a string
 * in declaration order. The CREATOR companion reads the same sixteen strings back and passes them
 * to the constructor by position, so both sides depend on one shared field order.
 */
package com.elsavel.haoche.bean.params

import android.os.Parcel
import android.os.Parcelable

data class ApplyVipCardParams(
        var residueDegree: String? = null,
        var tenantId: String? = null,
        var overdue: String? = null,
        var amount: String? = null,
        var payee: String? = null,
        var paymentType: String? = null,
        var salesman: String? = null,
        var memberId: String? = null,
        var ownerId: String? = null,
        var ownerName: String? = null,
        var sortedId: String? = null,
        var payCode: String? = null,
        var merchantCode: String? = null,
        var terminalCode: String? = null,
        var terminalName: String? = null,
        var localType: String? = null
) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the constructor's parameter order, since createFromParcel passes
     * values by position; adding, removing or reordering a field without changing both methods
     * puts values into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(residueDegree)
        out.writeString(tenantId)
        out.writeString(overdue)
        out.writeString(amount)
        out.writeString(payee)
        out.writeString(paymentType)
        out.writeString(salesman)
        out.writeString(memberId)
        out.writeString(ownerId)
        out.writeString(ownerName)
        out.writeString(sortedId)
        out.writeString(payCode)
        out.writeString(merchantCode)
        out.writeString(terminalCode)
        out.writeString(terminalName)
        out.writeString(localType)
    }

    companion object CREATOR : Parcelable.Creator<ApplyVipCardParams> {
        override fun createFromParcel(parcel: Parcel): ApplyVipCardParams {
            // fields are read in the same order writeToParcel writes them
            return ApplyVipCardParams(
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
         * Returns an array of nulls of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<ApplyVipCardParams?> {
            return arrayOfNulls(size)
        }
    }
}
