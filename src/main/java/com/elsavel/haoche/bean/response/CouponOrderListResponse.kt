/*
 * Holds one row of a coupon order list, with thirteen nullable string properties that all default
 * to null, so an instance can be built from any subset of named arguments. Its Parcelable support
 * is hand-written: writeToParcel emits the properties in declaration order, and the companion
 * CREATOR reads them back in that same order into the positional constructor. The two lists must
 * therefore be changed together.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * desc   : 优惠券订单列表响应类
 */
@Keep
data class CouponOrderListResponse(
    val couponId: String? = null,
    val goodsLogo: String? = null,
    val goodsName: String? = null,
    val goodsNum: String? = null,
    val orderNum: String? = null,
    val vipOrderNum: String? = null,
    val payPrice: String? = null,
    val payStatus: String? = null,
    val status: String? = null,
    val washOrderId: String? = null,
    val isFree: String? = null,//是否抵扣
    val useTime: String? = null,//使用时间
    val serverName: String? = null,//店名
) : Parcelable {

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's Parcel
     * lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<CouponOrderListResponse> {
        override fun createFromParcel(parcel: Parcel): CouponOrderListResponse {
            return CouponOrderListResponse(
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

        override fun newArray(size: Int): Array<CouponOrderListResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null property is written as a null string and read back as null, so unset values survive
     * the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponId)
        parcel.writeString(goodsLogo)
        parcel.writeString(goodsName)
        parcel.writeString(goodsNum)
        parcel.writeString(orderNum)
        parcel.writeString(vipOrderNum)
        parcel.writeString(payPrice)
        parcel.writeString(payStatus)
        parcel.writeString(status)
        parcel.writeString(washOrderId)
        parcel.writeString(isFree)
        parcel.writeString(useTime)
        parcel.writeString(serverName)
    }
}
