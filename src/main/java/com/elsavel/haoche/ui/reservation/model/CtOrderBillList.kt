/*
 * Carries an order's bill and claim settlement fields as eleven nullable strings and makes them
 * Parcelable. Fields go out in declaration order in writeToParcel and come back in that order in
 * the Parcel constructor, while CREATOR gives that constructor to the platform. Every field after
 * the first is a var, so an unparceled instance can be changed in place.
 */
package com.elsavel.haoche.ui.reservation.model

import android.os.Parcel
import android.os.Parcelable

data class CtOrderBillList(
    val depreciationPrice: String?,
    //理赔结算
    var claimsSettlement:String?,
    //合同金额
    var contractAmount:String?,
    //结款方式
    var settlementMethod:String?,
    //进保时间
    var intoInsuranceTime:String?,
    //留底照片
    var damageImg:String?,
    //结款证明
    var settleImg:String?,
    //事故确认书
    var accidentConfirmationLetter:String?,
    var responsibilityType:String?,
    //计提发票
    var depreciationVoucher:String?,
    //事故差价
    var accidentDifferencePrice:String?,

    ) : Parcelable {
    /**
     * The eleven readString calls match the eleven writes; if the count or the order differs, each
     * later field receives another field's value.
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
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(depreciationPrice)
        parcel.writeString(claimsSettlement)
        parcel.writeString(contractAmount)
        parcel.writeString(settlementMethod)
        parcel.writeString(intoInsuranceTime)
        parcel.writeString(damageImg)
        parcel.writeString(settleImg)
        parcel.writeString(accidentConfirmationLetter)
        parcel.writeString(responsibilityType)
        parcel.writeString(depreciationVoucher)
        parcel.writeString(accidentDifferencePrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * newArray builds typed arrays of this class whose entries start as null.
     */
    companion object CREATOR : Parcelable.Creator<CtOrderBillList> {
        override fun createFromParcel(parcel: Parcel): CtOrderBillList {
            return CtOrderBillList(parcel)
        }

        override fun newArray(size: Int): Array<CtOrderBillList?> {
            return arrayOfNulls(size)
        }
    }
}
