/*
 * Carries a video's url, title and explanation, and is made Parcelable by hand.
 */
package com.elsavel.haoche.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VideoItem(
    val url: String? = null,
    val title: String? = null,
    val videoExplain: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes the three strings in the same order the Parcel constructor reads them, so changing
     * one order without the other would shift values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(videoExplain)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VideoItem> {
        override fun createFromParcel(parcel: Parcel): VideoItem = VideoItem(parcel)

        override fun newArray(size: Int): Array<VideoItem?> = arrayOfNulls(size)
    }
}
