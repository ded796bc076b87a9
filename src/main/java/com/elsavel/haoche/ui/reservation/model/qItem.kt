/*
 * Holds an optional id, name and list of ChecklistSonResults so they can pass through Android
 * parcels. writeToParcel emits the list, then the id, then the name, and the Parcel constructor
 * must consume them in that same order. The id gets its own 0/1 presence flag, while the name
 * relies on Parcel's string handling.
 */
package com.elsavel.haoche.ui.reservation.model

import android.os.Parcel
import android.os.Parcelable

data class qItem(
        val checklistSonResults: List<ChecklistSonResults>? = null,
        val id: Int? = null,
        val name: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else {
                // list is written as a presence flag, its size, then each element
                val size = parcel.readInt()
                // The written size sets the capacity, so a list written as flag 1, size 0 reads
                // back as an empty list rather than null.
                val list = ArrayList<ChecklistSonResults>(size)
                repeat(size) {
                    list.add(ChecklistSonResults.CREATOR.createFromParcel(parcel))
                }
                list
            },
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (checklistSonResults == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(checklistSonResults.size)
            for (results in checklistSonResults) {
                results.writeToParcel(parcel, flags)
            }
        }
        // For example, id 7 writes 1 then 7, while a null id writes only 0, matching the
        // constructor's flag check.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<qItem> {
        override fun createFromParcel(parcel: Parcel): qItem {
            return qItem(parcel)
        }

        override fun newArray(size: Int): Array<qItem?> {
            return arrayOfNulls(size)
        }
    }
}
