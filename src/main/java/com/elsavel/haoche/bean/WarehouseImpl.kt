/*
 * Stores a warehouse record and implements Warehouse and Parcelable by hand. displayId falls back
 * to an empty string, while displayTitle may return null. equals and hashCode leave sysStatus out,
 * so records that differ only in that flag compare equal and hash alike. Reading and writing the
 * Parcel must keep one field order and one encoding for the nullable Boolean.
 */
package com.elsavel.haoche.bean

import android.os.Parcel
import android.os.Parcelable

data class WarehouseImpl(var createTime: String? = null, var delFlag: String? = null, var sysStatus: Boolean? = null,
    var tenantId: String? = null, var updateTime: String? = null, var updateBy: String? = null,
    var warehouseId: String? = null, var warehouseName: String? = null) : Warehouse {
    override fun displayId(): String = warehouseId ?: ""

    override fun displayTitle(): CharSequence? = warehouseName

    /**
     * Reads fields in writeToParcel's order. For sysStatus it first reads a presence int, and only
     * when that is nonzero reads a second int, where 1 means true.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    // sysStatus is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WarehouseImpl) return false
        if (createTime != other.createTime) return false
        if (delFlag != other.delFlag) return false
        if (tenantId != other.tenantId) return false
        if (updateBy != other.updateBy) return false
        if (updateTime != other.updateTime) return false
        if (warehouseId != other.warehouseId) return false
        if (warehouseName != other.warehouseName) return false
        return true
    }

    /**
     * Combines the same seven fields as equals using the usual 31 multiplier, with null counting
     * as 0. Adding sysStatus here alone would break the rule that equal objects share a hash.
     */
    override fun hashCode(): Int {
        var result = createTime?.hashCode() ?: 0
        result = 31 * result + (delFlag?.hashCode() ?: 0)
        result = 31 * result + (tenantId?.hashCode() ?: 0)
        result = 31 * result + (updateBy?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + (warehouseId?.hashCode() ?: 0)
        result = 31 * result + (warehouseName?.hashCode() ?: 0)
        return result
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(createTime)
        writeString(delFlag)
        // presence flag, then the value
        if (sysStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (sysStatus == true) 1 else 0)
        }
        writeString(tenantId)
        writeString(updateTime)
        writeString(updateBy)
        writeString(warehouseId)
        writeString(warehouseName)
        // Returns Unit so the expression body built with with matches the function's Unit return
        // type.
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WarehouseImpl> = object : Parcelable.Creator<WarehouseImpl> {
            override fun createFromParcel(source: Parcel): WarehouseImpl = WarehouseImpl(source)
            override fun newArray(size: Int): Array<WarehouseImpl?> = arrayOfNulls(size)
        }
    }
}
