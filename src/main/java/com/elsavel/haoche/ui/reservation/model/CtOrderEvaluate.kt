/*
 * Immutable record of ten nullable strings, made parcelable by hand. writeToParcel writes the
 * fields in declaration order, and the Parcel constructor used by CREATOR reads them back in the
 * same order. Parcel data carries no field names, so swapping any two writes or reads silently
 * swaps field values. Any added or reordered field must be changed on both sides together.
 */
package com.elsavel.haoche.ui.reservation.model

import android.os.Parcel
import android.os.Parcelable

data class CtOrderEvaluate(
    val updateTime: String?,
    val delFlag: String?,
    val type: String?,
    val ctOrderEvaluateId: String?,
    val orderId: String?,
    val orderType: String?,
    val content: String?,
    val images: String?,
    val score: String?,
    val createTime: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(updateTime)
        writeString(delFlag)
        writeString(type)
        writeString(ctOrderEvaluateId)
        writeString(orderId)
        writeString(orderType)
        writeString(content)
        writeString(images)
        writeString(score)
        writeString(createTime)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CtOrderEvaluate> {
            override fun createFromParcel(source: Parcel): CtOrderEvaluate? {
                return CtOrderEvaluate(source)
            }

            override fun newArray(size: Int): Array<CtOrderEvaluate?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )
}
