/*
 * Carries the inputs for settling receivable orders, such as order ids, amounts, payment details
 * and terminal data, and makes them Parcelable so they can travel in Android intents or bundles.
 * writeToParcel writes the id list and then thirteen strings, and CREATOR.createFromParcel reads
 * them back by position into the constructor. Both sequences must stay in the same order, so a new
 * field has to be added at the same position in both places.
 */
package com.elsavel.haoche.bean.params

import android.os.Parcel
import android.os.Parcelable

/**
 * AR应收 销账参数
 *
 * @property orderIds MutableList<String>
 * @property calculateAmount String 核销金额（销账金额）
 * @property paymentAmount String 支付金额
 * @property paymentEvidence String
 * @property paymentSerialNumber String
 * @property payee String 收款人
 * @property paymentType String 支付方式
 * @property remark String 备注
 * @property favorableAmount String 优惠金额（给客户的优惠金额）
 */
data class CreditSettlementParams(
    var orderIds: MutableList<String>? = null,
    var calculateAmount: String? = null,
    var paymentAmount: String? = null,
    var paymentEvidence: String? = null,
    var paymentSerialNumber: String? = null,
    var payee: String? = null,
    var paymentType: String? = null,
    var remark: String? = null,
    var favorableAmount: String? = null,
    var tenantId: String? = null,
    var payCode: String? = null,
    var merchantCode: String? = null,
    var terminalCode: String? = null,
    var terminalName: String? = null,

    ) : Parcelable {
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<CreditSettlementParams> {
        override fun createFromParcel(parcel: Parcel): CreditSettlementParams {
            // The arguments are positional and all but the first are strings, so a misordered read
            // still compiles but puts values into the wrong fields.
            return CreditSettlementParams(
                parcel.createStringArrayList(),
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
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreditSettlementParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list or string is written as a marker and read back as null, so absent values
        // survive the round trip.
        parcel.writeStringList(orderIds)
        parcel.writeString(calculateAmount)
        parcel.writeString(paymentAmount)
        parcel.writeString(paymentEvidence)
        parcel.writeString(paymentSerialNumber)
        parcel.writeString(payee)
        parcel.writeString(paymentType)
        parcel.writeString(remark)
        parcel.writeString(favorableAmount)
        parcel.writeString(tenantId)
        parcel.writeString(payCode)
        parcel.writeString(merchantCode)
        parcel.writeString(terminalCode)
        parcel.writeString(terminalName)
    }


}
