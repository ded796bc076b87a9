/*
 * Records one participant's percentage on an order's project part, together with the user's
 * identity and a numeric userType, and passes it between Android components as a Parcelable. Eight
 * strings and then one int are written and read in the constructor's parameter order.
 */
package com.elsavel.haoche.bean.params

import android.os.Parcel
import android.os.Parcelable

data class OrderProjectPartParticipant(

        var orderId: String? = null,

        var partId: String? = null,

        var percentage: String? = null,

        var projectId: String? = null,

        var tenantId: String? = null,

        var userId: String? = null,

        var userName: String? = null,

        var nickName: String? = null,

        var userType: Int = 0
) : Parcelable {

    override fun toString(): String {
        return "OrderProjectPartParticipant(orderId=$orderId, partId=$partId, percentage=$percentage, projectId=$projectId, tenantId=$tenantId, userId=$userId, userName='$userName', userType=$userType)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId)
        out.writeString(partId)
        out.writeString(percentage)
        out.writeString(projectId)
        out.writeString(tenantId)
        out.writeString(userId)
        out.writeString(userName)
        out.writeString(nickName)
        // userType goes last as an int to match the readInt that fills the final constructor
        // argument. A mismatch in type or position would misread the parcel.
        out.writeInt(userType)
    }

    companion object CREATOR : Parcelable.Creator<OrderProjectPartParticipant> {
        override fun createFromParcel(parcel: Parcel): OrderProjectPartParticipant {
            // Arguments map by position, so this call depends on the write order above.
            return OrderProjectPartParticipant(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<OrderProjectPartParticipant?> {
            return arrayOfNulls(size)
        }
    }
}
