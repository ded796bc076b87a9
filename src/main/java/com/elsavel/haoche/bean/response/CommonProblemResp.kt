/*
 * Holds one common question with its title, answer and sort position, and can be passed through a
 * Parcel.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable

data class CommonProblemResp(
    val problemId: Long,        //常见问题id
    val problemTxt: String?,    //标题
    val answer: String?,        //答案
    val sort: Int               //排序
) : Parcelable {

    /**
     * Field order is long, string, string, int; createFromParcel must read in exactly this order,
     * or the values shift into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(problemId)
        parcel.writeString(problemTxt)
        parcel.writeString(answer)
        parcel.writeInt(sort)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonProblemResp> {
        override fun createFromParcel(parcel: Parcel): CommonProblemResp {
            // problemTxt and answer may come back null, which their nullable types allow.
            return CommonProblemResp(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<CommonProblemResp?> {
            return arrayOfNulls(size)
        }
    }


}
