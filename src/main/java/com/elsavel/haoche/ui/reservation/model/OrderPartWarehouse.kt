/*
 * Holds one part line of an order tied to a warehouse and passes it between Android components as
 * a Parcel. The secondary constructor reads fields in exactly the order writeToParcel writes them,
 * and the CREATOR companion hands each parcel to that constructor, so adding or reordering a field
 * means changing both sides together. The interface getters replace null part fields with fixed
 * fallbacks.
 */
package com.elsavel.haoche.ui.reservation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * num is the only mutable field, so the quantity can change after construction, and
 * getWarehousePartNumber reports whatever value it holds at the time.
 */
data class OrderPartWarehouse(
    val afterInventory: String?, val businessEntityId: String?,
    val createTime: String?, val ctOrderId: String?, val delFlag: Int?,
    val id: String?, val name: String?, var num: String?, val partId: String?,
    val remark: String?, val sourceName: String?, val type: Int?
) : Parcelable, IOrderPartWarehouse {

    // Nullable Int fields are prefixed with a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun getWarehousePartId(): String {
        return partId ?: ""
    }

    override fun getWarehousePartName(): String {
        return name ?: ""
    }

    /**
     * A missing quantity is reported as "1", while a missing id or name becomes an empty string.
     */
    override fun getWarehousePartNumber(): String {
        return num ?: "1"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(afterInventory)
        parcel.writeString(businessEntityId)
        parcel.writeString(createTime)
        parcel.writeString(ctOrderId)
        // Writes 0 for null, or else 1 followed by the value, which matches the flag the
        // constructor checks before its second readInt.
        if (delFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(delFlag)
        }
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(num)
        parcel.writeString(partId)
        parcel.writeString(remark)
        parcel.writeString(sourceName)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderPartWarehouse> {
        override fun createFromParcel(parcel: Parcel): OrderPartWarehouse {
            return OrderPartWarehouse(parcel)
        }

        override fun newArray(size: Int): Array<OrderPartWarehouse?> {
            return arrayOfNulls(size)
        }
    }
}
