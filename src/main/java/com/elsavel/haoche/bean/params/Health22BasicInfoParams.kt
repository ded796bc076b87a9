/*
 * Carries basic vehicle and contact strings across Android Parcel boundaries. writeToParcel writes
 * the eight fields in declaration order, and Creator rebuilds the object by passing eight
 * readString results positionally to the constructor, so both orders must stay identical. @Keep
 * stops code shrinking from removing the class.
 */
package com.elsavel.haoche.bean.params

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Health22BasicInfoParams(
    var carNumber: String? = null, // 车牌号
    var carModel: String? = null, // 车辆型号
    var vin: String? = null, // 车架号
    var name: String? = null,
    var phone: String? = null,
    var mileage: String? = null,
    var carId: String? = null, // 车辆id
    var orderType: String? = null, // 工单类型
) : Parcelable {

    /**
     * Adding or reordering a property requires the same change in createFromParcel, or values land
     * in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(carNumber)
        out.writeString(carModel)
        out.writeString(vin)
        out.writeString(name)
        out.writeString(phone)
        out.writeString(mileage)
        out.writeString(carId)
        out.writeString(orderType)
    }

    /**
     * Returning 0 means the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Health22BasicInfoParams> {
        override fun createFromParcel(parcel: Parcel): Health22BasicInfoParams {
            return Health22BasicInfoParams(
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
         * Slots start as null, matching the nullable element type.
         */
        override fun newArray(size: Int): Array<Health22BasicInfoParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Health22BasicInfoParams> = Creator()
    }
}
