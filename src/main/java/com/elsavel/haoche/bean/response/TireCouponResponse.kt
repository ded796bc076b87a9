/*
 * Holds one tire coupon record as eighteen nullable strings and makes it Parcelable so it can be
 * passed between Android components. writeToParcel writes the fields in constructor order, and
 * CREATOR rebuilds the object by reading them back in that same order.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable

data class TireCouponResponse(
    val couponLogo: String?,
    val couponName: String?,
    val createBy: String?,
    val createTime: String?,
    val delFlag: String?,
    val discountedPrice: String?,
    val rebatesPrice: String?,
    val status: String?,
    val storeId: String?,
    val tireCouponId: String?,
    val tireOrderId: String?,
    val updateBy: String?,
    val updateTime: String?,
    val useEndTime: String?,
    val useStartTime: String?,
    val useTime: String?,
    val useType: String?,

    /** 使用规则 */
    val rulesForUse: String?,

) : Parcelable {
    /**
     * Each field must be written in exactly the order of the constructor parameters.
     * createFromParcel reads them back by position only, so a new or reordered field needs
     * matching changes in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponLogo)
        parcel.writeString(couponName)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(delFlag)
        parcel.writeString(discountedPrice)
        parcel.writeString(rebatesPrice)
        parcel.writeString(status)
        parcel.writeString(storeId)
        parcel.writeString(tireCouponId)
        parcel.writeString(tireOrderId)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
        parcel.writeString(useEndTime)
        parcel.writeString(useStartTime)
        parcel.writeString(useTime)
        parcel.writeString(useType)
        parcel.writeString(rulesForUse)
    }

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TireCouponResponse> {
        /**
         * Null strings written by writeString come back as null from readString, so missing fields
         * survive the round trip.
         */
        override fun createFromParcel(parcel: Parcel): TireCouponResponse {
            return TireCouponResponse(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        /**
         * Returns a nulls-filled array of the requested size, for the platform to fill.
         */
        override fun newArray(size: Int): Array<TireCouponResponse?> {
            return arrayOfNulls(size)
        }
    }

}
