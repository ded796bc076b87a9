/*
 * Carries one reminder about a car's compulsory insurance expiry, annual inspection expiry or next
 * service time, maps its type code to a display label and parcels itself by hand, with CREATOR
 * reading fields in the order writeToParcel writes them.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable

data class OpportunityReminder (

    val carNumber: String? = null,// 车牌号
    val remindTime: String? = null,// 提醒时间
    val remindType: String? = null,// 1=交强险到期,2=年检到期，3=下次保养时间
    val sysStatus: Boolean? = null// 系统消息状态
):Parcelable{
    fun remindTypeStr(): String {
        // Any code other than "1", "2" or "3", including null, yields an empty string.
        return when (remindType) {
            "1" -> "交强险到期"
            "2" -> "年检到期"
            "3" -> "下次保养时间"
            else -> ""
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(carNumber)
        writeString(remindTime)
        writeString(remindType)
        // null is written as a single 0, otherwise 1 followed by the value
        if (sysStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (sysStatus) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<OpportunityReminder> {
        override fun createFromParcel(parcel: Parcel): OpportunityReminder {
            return OpportunityReminder(
                carNumber = parcel.readString(),
                remindTime = parcel.readString(),
                remindType = parcel.readString(),
                sysStatus = if(parcel.readInt()==0){
                    null
                } else{
                    parcel.readInt() != 0
                },
            )
        }

        override fun newArray(size: Int): Array<OpportunityReminder?> {
            return arrayOfNulls(size)
        }
    }

}
