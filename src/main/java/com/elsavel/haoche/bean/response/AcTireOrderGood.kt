/*
 * Describes one goods line of a tire order as seventeen nullable String fields, and lets Android
 * pass it between components as a Parcelable. writeToParcel writes every field in declaration
 * order, and CREATOR.createFromParcel reads them back by position in that same order into the
 * constructor, so the two sequences must stay aligned. Only id is mutable.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable

data class AcTireOrderGood(
    val createBy: String?,
    val createTime: String?,
    val delFlag: String?,
    val figure: String?,
    val num: String?,
    val price: String?,
    val skuCode: String?,
    val skuName: String?,
    val specifications: String?,
    val tireGoodsId: String?,
    val tireOrderGoodsId: String?,
    val tireOrderId: String?,
    val updateBy: String?,
    val updateTime: String?,
    val images: String?,
    val goodsBrand: String?,
    var id: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order is the parcel layout: adding, removing or reordering a field without the same
        // change in createFromParcel shifts every later value into the wrong property.
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(delFlag)
        parcel.writeString(figure)
        parcel.writeString(num)
        parcel.writeString(price)
        parcel.writeString(skuCode)
        parcel.writeString(skuName)
        parcel.writeString(specifications)
        parcel.writeString(tireGoodsId)
        parcel.writeString(tireOrderGoodsId)
        parcel.writeString(tireOrderId)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
        parcel.writeString(images)
        parcel.writeString(goodsBrand)
        parcel.writeString(id)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<AcTireOrderGood> {
        override fun createFromParcel(parcel: Parcel): AcTireOrderGood {
            // Arguments bind by position, so the n-th readString fills the n-th constructor
            // parameter; a null that was written reads back as null.
            return AcTireOrderGood(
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
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AcTireOrderGood?> {
            // Elements start as null, matching the nullable element type.
            return arrayOfNulls(size)
        }
    }
}
