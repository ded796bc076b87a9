/*
 * Carries an electronic signature record as a data class of nullable fields that can be passed
 * between Android components as a Parcelable. writeToParcel flattens every field in declaration
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so both sides must change together. All fields are strings except sysStatus, which travels as a
 * presence flag followed by its value.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description: 电子签名响应
 **/
data class AutographResponse(
    var autograph: String? = null,
    var autographId: String? = null,
    var autographSource: String? = null,
    var createBy: String? = null,
    var createName: String? = null,
    var createTime: String? = null,
    var orderId: String? = null,
    var status: String? = null,
    var delFlag: String? = null,
    var id: String? = null,
    var idList: String? = null,
    var isCommon: String? = null,
    var libraryId: String? = null,
    var remark: String? = null,
    var searchValue: String? = null,
    var siteId: String? = null,
    var sort: String? = null,
    var sourceName: String? = null,
    var sysStatus: Boolean? = null,
    var systemId: String? = null,
    var tenantId: String? = null,
    var updateBy: String? = null,
    var updateName: String? = null,
    var updateTime: String? = null,
    var updateType: String? = null
): Parcelable {
    /**
     * Each read takes the next value written by writeToParcel, so the argument order here must
     * mirror the writes exactly; a skipped or swapped field shifts every later value into the
     * wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then the value
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(autograph)
        parcel.writeString(autographId)
        parcel.writeString(autographSource)
        parcel.writeString(createBy)
        parcel.writeString(createName)
        parcel.writeString(createTime)
        parcel.writeString(orderId)
        parcel.writeString(status)
        parcel.writeString(delFlag)
        parcel.writeString(id)
        parcel.writeString(idList)
        parcel.writeString(isCommon)
        parcel.writeString(libraryId)
        parcel.writeString(remark)
        parcel.writeString(searchValue)
        parcel.writeString(siteId)
        parcel.writeString(sort)
        parcel.writeString(sourceName)
        // Copying the var into a local lets Kotlin smart-cast it to a non-null Boolean in the else
        // branch.
        val sysStatus = sysStatus
        // Null writes a single 0, true writes 1 then 1, and false writes 1 then 0, which the
        // constructor's flag check reads back as null, true or false.
        if (sysStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (sysStatus) 1 else 0)
        }
        parcel.writeString(systemId)
        parcel.writeString(tenantId)
        parcel.writeString(updateBy)
        parcel.writeString(updateName)
        parcel.writeString(updateTime)
        parcel.writeString(updateType)
    }

    /**
     * Returns no special-content flags, since none of the written fields hold file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AutographResponse> {
        override fun createFromParcel(parcel: Parcel): AutographResponse {
            return AutographResponse(parcel)
        }

        override fun newArray(size: Int): Array<AutographResponse?> {
            return arrayOfNulls(size)
        }
    }
}
