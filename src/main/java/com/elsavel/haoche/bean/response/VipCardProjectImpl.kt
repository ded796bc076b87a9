/*
 * Holds one membership card project item and makes it Parcelable by hand. writeToParcel writes the
 * fields in constructor order, putting a 0/1 presence flag before each nullable Int or Boolean.
 * Creator.createFromParcel reads them back in that same order, and CREATOR exposes Creator to
 * Android's Parcel machinery. The display methods turn a null item id or remaining count into an
 * empty string or zero.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.elsavel.haoche.bean.VipCardProject

data class VipCardProjectImpl(

    val surplusNumber: Int? = 0,
    val itemId: String? = null,
    val memberId: String? = null,
    val imgName: String? = null,
    val imgPath: String? = null,
    val master: String? = null,
    val tenantId: String? = null,
    val giveFlag: String? = null,
    val numbers: Int? = null,
    val projectCatName: String? = null,
    val projectId: String? = null,
    val projectName: String? = null,
    val deductionPrice: String? = null,
    val sysStatus: Boolean? = null,

    override var selectItem: String? = "0"

) : VipCardProject {

    override fun describeContents(): Int {
        return 0
    }

    override fun displayItemId(): String = itemId ?: ""

    override fun displayProjectText(): CharSequence? {
        return projectName
    }

    override fun displayRemainingTimes(): Int {
        return surplusNumber ?: 0
    }

    /**
     * The write order must match the argument order read in Creator.createFromParcel. If a field
     * is added or moved in only one of the two places, every later read shifts onto the wrong
     * value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 0 means null and flag 1 means the value follows, so null and 0 remain distinct
        // after unparceling.
        if (surplusNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(surplusNumber)
        }
        out.writeString(itemId)
        out.writeString(memberId)
        out.writeString(imgName)
        out.writeString(imgPath)
        out.writeString(master)
        out.writeString(tenantId)
        out.writeString(giveFlag)
        if (numbers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numbers)
        }
        out.writeString(projectCatName)
        out.writeString(projectId)
        out.writeString(projectName)
        out.writeString(deductionPrice)
        if (sysStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as 1 or 0 and is read back as readInt() != 0.
            out.writeInt(if (sysStatus) 1 else 0)
        }
        out.writeString(selectItem)
    }

    class Creator : Parcelable.Creator<VipCardProjectImpl> {
        override fun createFromParcel(parcel: Parcel): VipCardProjectImpl = VipCardProjectImpl(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readString()
        )

        override fun newArray(size: Int): Array<VipCardProjectImpl?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipCardProjectImpl> = Creator()
    }
}
