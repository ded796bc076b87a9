/*
 * Carries a list of coupon ids and their discounted price, flattened into an Android Parcel.
 */
package com.elsavel.haoche.ui.orderingsystem.model.event

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.elsavel.haoche.ui.orderingsystem.model.param.CouponIdVo

import java.math.BigDecimal

@Keep
data class OfferHistoryV2(
    var tireCouponId: ArrayList<CouponIdVo>,//优惠券id
    var discountedPrice: BigDecimal,//优惠券价格
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The list size goes first so createFromParcel knows how many CouponIdVo entries to read
        // before the price.
        dest.writeInt(tireCouponId.size)
        tireCouponId.forEach {
            it.writeToParcel(dest, flags)
        }
        // The price is stored as a Serializable and cast back to BigDecimal on read, so it must
        // stay last on both sides.
        dest.writeSerializable(discountedPrice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferHistoryV2> =
            object : Parcelable.Creator<OfferHistoryV2> {
                override fun createFromParcel(source: Parcel): OfferHistoryV2 {
                    var count = source.readInt()
                    val list = ArrayList<CouponIdVo>()
                    // Counts down from the written size: a size of 2 reads two entries and leaves
                    // the parcel at the price, and a size of 0 gives an empty list.
                    while (count != 0) {
                        list.add(CouponIdVo.CREATOR.createFromParcel(source))
                        count -= 1
                    }
                    return OfferHistoryV2(
                        list, source.readSerializable() as BigDecimal
                    )
                }

                override fun newArray(size: Int): Array<OfferHistoryV2?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
