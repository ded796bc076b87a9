/*
 * Carries an image and name pair and implements Parcelable by hand, so it can be passed between
 * Android components through a Bundle or Intent.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable

data class SelectedProblemResult(
    val image: String?,
    val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: image first, then name.
        parcel.writeString(image)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static field of that name when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<SelectedProblemResult> {
        override fun createFromParcel(parcel: Parcel): SelectedProblemResult {
            return SelectedProblemResult(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SelectedProblemResult?> {
            return arrayOfNulls(size)
        }
    }
}
