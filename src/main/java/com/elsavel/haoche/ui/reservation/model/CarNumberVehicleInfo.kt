/*
 * Holds a vehicle's record and makes it Parcelable by hand. writeToParcel writes all ten fields in
 * constructor order, and Creator reads them back in that same order, so adding or reordering a
 * field means changing both together. carType and showDanweiType turn the fuelType and
 * settlementParty codes into display labels.
 */
package com.elsavel.haoche.ui.reservation.model

import android.os.Parcel
import android.os.Parcelable

data class CarNumberVehicleInfo(
    val carNumber: String,
    val firmName: String,
    val frameNumber: String,
    val typeId: String?,
    val vehicleId: String,
    val vehicleTypeName: String,
    val fuelType: String,
    val divisionType: String?,
    val settlementParty: String? = null,
    var lessee: String? = null
) : Parcelable
{

    // Any fuelType outside "1" to "4" falls to the else label, so an unknown code still yields a
    // label.
    fun carType(): String {
        return when (fuelType) {
            "1" -> "新能源"
            "2" -> "燃油车"
            "3" -> "混动车"
            "4" -> "CNG"
            else -> "电动"
        }
    }


    // A null settlementParty, or any code other than "1" to "3", yields an empty label.
    fun showDanweiType():String{
       return if (settlementParty=="1")"【云驰月结】"
        else if (settlementParty=="2")"【云驰保养&B端维修】"
        else if (settlementParty=="3")"【B端月结】"
        else ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(carNumber)
            writeString(firmName)
            writeString(frameNumber)
            writeString(typeId)
            writeString(vehicleId)
            writeString(vehicleTypeName)
            writeString(fuelType)
            writeString(divisionType)
            writeString(settlementParty)
            writeString(lessee)
        }
    }

    class Creator : Parcelable.Creator<CarNumberVehicleInfo> {
        /**
         * The !! reads line up with the non-null constructor parameters, which writeToParcel can
         * never write as null. They hold only while this read order mirrors the write order.
         */
        override fun createFromParcel(parcel: Parcel): CarNumberVehicleInfo {
            return CarNumberVehicleInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CarNumberVehicleInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarNumberVehicleInfo> = Creator()
    }
}
