/*
 * Carries a category name with its CommodityResp list through an Android Parcel: writeToParcel
 * writes the name, the count, then each item, and the parcel constructor reads them back in that
 * same order.
 */
package com.elsavel.haoche.ui.orderingsystem.model

import android.os.Parcel
import android.os.Parcelable

data class CommodityPartResp(
    val cateName: String,
    val commodityList: MutableList<CommodityResp>
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<CommodityResp>(size).apply {
                repeat(size) {
                    add(CommodityResp.CREATOR.createFromParcel(parcel))
                }
            }
        }){

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cateName)
        parcel.writeInt(commodityList.size)
        commodityList.let {
            for (commodityResp in it) {
                // Items are written inline without a type header, so the reader must call
                // CommodityResp.CREATOR directly.
                commodityResp.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommodityPartResp> {
        override fun createFromParcel(parcel: Parcel): CommodityPartResp {
            return CommodityPartResp(parcel)
        }

        override fun newArray(size: Int): Array<CommodityPartResp?> {
            return arrayOfNulls(size)
        }
    }
}
