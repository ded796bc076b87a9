/*
 * Carries one VIP coupon record and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the 25 string fields and the store list in declaration order.
 * CREATOR.createFromParcel reads them back by position in that same order, so the two methods must
 * always change together. The store list is nested in the middle of the stream: its presence flag,
 * size and items sit between status and storeIds.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MyVipCouponInfoResponse(
    val activityPrice: String?,
    val carNumber: String?,
    val carPicture: String?,
    val contacts: String?,
    val couponId: String?,
    val createTime: String?,
    val goodsLogo: String?,
    val goodsName: String?,
    val models: String?,
    val orderNum: String?,
    val originalPrice: String?,
    val payStatus: String?,
    val payTime: String?,
    val payType: String?,
    val phone: String?,
    val serverName: String?,
    val status: String?,
    val storeDisplayResults: List<StoreDisplayResultII>?,
    val storeIds: String?,
    val useEndTime: String?,
    val useStartTime: String?,
    val useTime: String?,
    val useType: String?,
    val couponName: String?,
    val couponLogo: String?,
    val deductionPrice: String?
) : Parcelable {

    /**
     * Every write here has a matching read at the same position in createFromParcel, so adding,
     * removing or reordering one side without the other misreads every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(activityPrice)
        out.writeString(carNumber)
        out.writeString(carPicture)
        out.writeString(contacts)
        out.writeString(couponId)
        out.writeString(createTime)
        out.writeString(goodsLogo)
        out.writeString(goodsName)
        out.writeString(models)
        out.writeString(orderNum)
        out.writeString(originalPrice)
        out.writeString(payStatus)
        out.writeString(payTime)
        out.writeString(payType)
        out.writeString(phone)
        out.writeString(serverName)
        out.writeString(status)
        // A leading 0 marks a null list, 1 a list followed by its size and items
        if (storeDisplayResults == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(storeDisplayResults.size)
            // Items follow the size and are written with the same flags, so the reader can read
            // back exactly size items.
            storeDisplayResults.forEach { it.writeToParcel(out, flags) }
        }

        out.writeString(storeIds)
        out.writeString(useEndTime)
        out.writeString(useStartTime)
        out.writeString(useTime)
        out.writeString(useType)
        out.writeString(couponName)
        out.writeString(couponLogo)
        out.writeString(deductionPrice)
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * framework looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<MyVipCouponInfoResponse> {
        override fun createFromParcel(parcel: Parcel): MyVipCouponInfoResponse {
            return MyVipCouponInfoResponse(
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
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // Example: a flag of 1 and then a size of 2 build a list with capacity 2 and
                    // read two items, which leaves the parcel positioned at storeIds.
                    val size = parcel.readInt()
                    val list = ArrayList<StoreDisplayResultII>(size)
                    repeat(size) { list += StoreDisplayResultII.CREATOR.createFromParcel(parcel) }
                    list
                },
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
         * The framework uses this to allocate typed arrays, for example when it reads an array of
         * these records.
         */
        override fun newArray(size: Int): Array<MyVipCouponInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
