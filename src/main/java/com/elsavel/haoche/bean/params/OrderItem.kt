/*
 * Holds one order's vehicle, owner, reception and repair contact details as nullable strings and
 * passes them between Android components as a Parcelable. writeToParcel and createFromParcel share
 * one positional order of fourteen strings, which is also the constructor's parameter order.
 * isFleetOpen derives a flag from fleetId and ownerId alone.
 */
package com.elsavel.haoche.bean.params

import android.os.Parcel
import android.os.Parcelable

data class OrderItem(

        var carNumber: String? = null,

        var faultDesc: String? = null,
        /**维修人员*/
        var giveRepairMan: String? = null,

        var giveRepairManPhone: String? = null,

        var meetMan: String? = null,

        /**迎宾员Id*/
        var meetManId: String? = null,

        var name: String? = null,

        var orderId: String? = null,

        var fleetId: String? = null,

        var ownerId: String? = null,
        /**车主姓名*/
        var ownerName: String? = null,
        /**车主电话*/
        var phone: String? = null,

        var tenantId: String? = null,

        var vehicleId: String? = null

) : Parcelable {

    /** True when a fleet is set and the owner id is missing, empty or 0. */
    fun isFleetOpen(): Boolean {
        // For example, fleetId "7" with ownerId "0" gives true and ownerId "12" gives false. A
        // non-numeric ownerId such as "abc" also gives false, because toIntOrNull yields null
        // rather than 0.
        return fleetId?.isNotEmpty() == true && (ownerId.isNullOrEmpty() || ownerId?.toIntOrNull() == 0)
    }

    override fun toString(): String {
        return "OrderItem(carNumber='$carNumber', faultDesc='$faultDesc', fleetId=$fleetId, giveRepairMan='$giveRepairMan', giveRepairManPhone='$giveRepairManPhone', meetMan='$meetMan', mentManId=$meetManId, name='$name', orderId=$orderId, ownerId=$ownerId, phone='$phone', tenantId=$tenantId, vehicleId=$vehicleId)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each write must stay at the same index as its constructor parameter, so a new field has
        // to go in at the same position here and in createFromParcel.
        out.writeString(carNumber)
        out.writeString(faultDesc)
        out.writeString(giveRepairMan)
        out.writeString(giveRepairManPhone)
        out.writeString(meetMan)
        out.writeString(meetManId)
        out.writeString(name)
        out.writeString(orderId)
        out.writeString(fleetId)
        out.writeString(ownerId)
        out.writeString(ownerName)
        out.writeString(phone)
        out.writeString(tenantId)
        out.writeString(vehicleId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderItem> {
        override fun createFromParcel(parcel: Parcel): OrderItem {
            // A null written by writeString comes back as null from readString, so absent fields
            // stay absent after the round trip.
            return OrderItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }
}
