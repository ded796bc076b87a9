/*
 * Holds one vehicle record with owner, licence, certification and mileage fields, and makes it
 * Parcelable so it can pass between Android components. writeToParcel writes every field in
 * declaration order, and the Parcel constructor, reached through CREATOR.createFromParcel, reads
 * them back in that same order. Both lists must therefore change together, or later fields will be
 * read from the wrong slots.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable

data class VehicleEchoResp(
    val annualNum: String,
    val annualTime: String,
    val averageDayKm: String,
    val carNumber: String?,
    val certificateTime: String,
    val driverName: String,
    val driverUserId: Int,
    val drivingNum: String,
    val drivingTime: String,
    val durationTime: String,
    val engineNumber: String,
    val forCity: String,
    val forCompany: String,
    val frameNumber: String?,
    val isCertification: String,
    val isDefault: Int,
    val levelId: String?,
    val models: String?,
    val phone: String?,
    val regtime: String,
    val type: String,
    val vehicleInfoId: Int,
    val vehicleKm: Double,
    val vehicleKmTime: String
) : Parcelable {
    /**
     * Typed reads must match the writes one for one. The !! reads throw a NullPointerException if
     * a null string arrives for a non-null property. Only carNumber, frameNumber, levelId, models
     * and phone accept null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!
    ) {
    }

    /**
     * writeString accepts null, so a null string is only written from the five nullable
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(annualNum)
        parcel.writeString(annualTime)
        parcel.writeString(averageDayKm)
        parcel.writeString(carNumber)
        parcel.writeString(certificateTime)
        parcel.writeString(driverName)
        parcel.writeInt(driverUserId)
        parcel.writeString(drivingNum)
        parcel.writeString(drivingTime)
        parcel.writeString(durationTime)
        parcel.writeString(engineNumber)
        parcel.writeString(forCity)
        parcel.writeString(forCompany)
        parcel.writeString(frameNumber)
        parcel.writeString(isCertification)
        parcel.writeInt(isDefault)
        parcel.writeString(levelId)
        parcel.writeString(models)
        parcel.writeString(phone)
        parcel.writeString(regtime)
        parcel.writeString(type)
        parcel.writeInt(vehicleInfoId)
        parcel.writeDouble(vehicleKm)
        parcel.writeString(vehicleKmTime)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so the Android framework can find it when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<VehicleEchoResp> {
        override fun createFromParcel(parcel: Parcel): VehicleEchoResp {
            return VehicleEchoResp(parcel)
        }

        /**
         * Each slot of the new array starts as null.
         */
        override fun newArray(size: Int): Array<VehicleEchoResp?> {
            return arrayOfNulls(size)
        }
    }

}
