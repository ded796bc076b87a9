/*
 * Holds a coupon id and type as Parcelable. The two strings are written and read in the same fixed
 * order, and equality and hashing are based on both fields.
 */
package com.elsavel.haoche.ui.orderingsystem.model.param

import android.os.Parcel
import android.os.Parcelable

data class CouponIdVo (
    val couponId: String? = null,
    val type:String? = null,
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponId)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Equality requires the exact same class, not a subtype
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CouponIdVo

        if (couponId != other.couponId) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so two instances with both fields null hash alike, which
        // matches equals.
        var result = couponId?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<CouponIdVo> {
        override fun createFromParcel(parcel: Parcel): CouponIdVo {
            // Arguments are evaluated left to right, so the first string read becomes couponId,
            // matching writeToParcel.
            return CouponIdVo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CouponIdVo?> {
            return arrayOfNulls(size)
        }
    }

}
