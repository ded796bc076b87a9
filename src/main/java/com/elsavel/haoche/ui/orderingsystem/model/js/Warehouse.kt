/*
 * Carries a warehouse name, type, numeric type value, a nullable flag and a list of goods, and
 * makes it Parcelable by hand. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order. The nullable list, Boolean and Int each get a leading presence int,
 * while the strings rely on writeString's own null handling.
 */
package com.elsavel.haoche.ui.orderingsystem.model.js

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Warehouse(
    val catGoodsListResultList: List<Good>? = listOf(),
    val huinseyuon: Boolean?,
    val warehouseName: String?,
    val warehouseType: String?,
    val warehouseTypeValue: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val goods = catGoodsListResultList
        // A null list writes only 0. A two-item list writes 1, then 2, then each good's fields in
        // turn.
        if (goods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goods.size)
            for (good in goods) {
                // Each good is written inline without a class name, so reading must use the Good
                // creator directly, in the same order.
                good.writeToParcel(parcel, flags)
            }
        }
        val flag = huinseyuon
        if (flag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are stored as ints, so true writes 1 then 1, and false writes 1 then 0.
            parcel.writeInt(if (flag) 1 else 0)
        }
        parcel.writeString(warehouseName)
        parcel.writeString(warehouseType)
        val typeValue = warehouseTypeValue
        if (typeValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(typeValue)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Warehouse> = object : Parcelable.Creator<Warehouse> {
            override fun createFromParcel(parcel: Parcel): Warehouse {
                val goods: ArrayList<Good>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Good>(size)
                    repeat(size) {
                        list.add(parcelableCreator<Good>().createFromParcel(parcel))
                    }
                    list
                }
                val flag = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val warehouseName = parcel.readString()
                val warehouseType = parcel.readString()
                val typeValue = if (parcel.readInt() != 0) parcel.readInt() else null
                return Warehouse(goods, flag, warehouseName, warehouseType, typeValue)
            }

            override fun newArray(size: Int): Array<Warehouse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
