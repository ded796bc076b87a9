/*
 * Holds one abnormal check result: an optional list of ChecklistSonResults plus images, remarks
 * and videos strings, all Parcelable. The writer puts each child's own fields inline in the same
 * parcel, and the reader calls ChecklistSonResults.CREATOR once per item, so the child's format
 * must stay in step with this one. For a list of two items the parcel holds 1, 2, child A, child
 * B, then the three strings.
 */
package com.elsavel.haoche.ui.reservation.model

import android.os.Parcel
import android.os.Parcelable

data class ChecklistAbnormalResults(
        val checklistSonResults: List<ChecklistSonResults>?,
        val images: String?,
        val remarks: String?,
        val videos: String?
		) : Parcelable {
    constructor(parcel: Parcel) : this(
        // A leading 0 marks a null list; otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            // The count is the value written just after the presence flag.
            val size = parcel.readInt()
            ArrayList<ChecklistSonResults>(size).apply {
                for (i in 0 until size) {
                    // Each call consumes exactly one child's fields, leaving the parcel positioned
                    // at the next item.
                    add(ChecklistSonResults.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
		) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast the property to a non-null list.
        val sonResults = checklistSonResults
        if (sonResults == null) {
            parcel.writeInt(0)
        } else {
            // The flag keeps an empty list (1, then 0) apart from a null one (just 0).
            parcel.writeInt(1)
            parcel.writeInt(sonResults.size)
            for (result in sonResults) {
                result.writeToParcel(parcel, flags)
            }
        }
        // The strings come after the list, matching the order the constructor reads them.
        parcel.writeString(images)
        parcel.writeString(remarks)
        parcel.writeString(videos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChecklistAbnormalResults> {
        override fun createFromParcel(parcel: Parcel): ChecklistAbnormalResults {
            return ChecklistAbnormalResults(parcel)
        }

        override fun newArray(size: Int): Array<ChecklistAbnormalResults?> {
            return arrayOfNulls(size)
        }
    }

}
