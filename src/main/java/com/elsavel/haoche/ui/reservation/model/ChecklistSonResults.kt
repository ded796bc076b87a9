/*
 * Holds one child check item, a nullable Int id plus four strings, and makes it Parcelable. Parcel
 * has no nullable int, so the id is written as a presence flag and then its value. It is also
 * parcelled inline inside ChecklistAbnormalResults, so any field added here changes that parent's
 * layout too.
 */
package com.elsavel.haoche.ui.reservation.model

import android.os.Parcel
import android.os.Parcelable

data class ChecklistSonResults(
        val projectChecklistSonId: Int?,
        val projectName: String?,
        val specification: String?,
        val status: String?,
        val technicalParam: String?
		) : Parcelable {
    /**
     * The strings are read after the id, in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        // A leading 0 marks a null id; otherwise the id follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
		) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy allows a smart cast to Int.
        val sonId = projectChecklistSonId
        if (sonId == null) {
            parcel.writeInt(0)
        } else {
            // For id 7 the parcel gets 1 then 7; for null it gets only 0, and the reader then
            // skips reading the id value.
            parcel.writeInt(1)
            parcel.writeInt(sonId)
        }
        parcel.writeString(projectName)
        parcel.writeString(specification)
        parcel.writeString(status)
        parcel.writeString(technicalParam)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChecklistSonResults> {
        override fun createFromParcel(parcel: Parcel): ChecklistSonResults {
            return ChecklistSonResults(parcel)
        }

        override fun newArray(size: Int): Array<ChecklistSonResults?> {
            return arrayOfNulls(size)
        }
    }

}
