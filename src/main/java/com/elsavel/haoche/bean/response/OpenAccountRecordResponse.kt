/*
 * Holds one work-order record and exposes it through the OpenAccountRecord display methods,
 * deriving the unpaid amount from the total and paid amounts. It parcels itself by hand:
 * writeToParcel writes eleven strings and one int in field order, and CREATOR reads them back in
 * that same order into the primary constructor, so both sides must change together whenever a
 * field is added or moved.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.elsavel.haoche.bean.OpenAccountRecord
import app.media.toDecimalOrZero
import app.media.toScaledStringOrDefault

data class OpenAccountRecordResponse(
    override val orderId: String,// 工单ID
    val amount: String? = null,// 金额
    val createTime: String? = null,// 时间
    val orderNumber: String? = null,// 工单编号
    val paymentAmount: String? = null,// 已付金额
    val hourlyRateAll: String? = null,
    val status: String? = null,// 工单状态
    val carNumber: String? = null,// 车牌
    val phone: String? = null,// 维修厂电话
    val giveRepairMane: String? = null,// 维修厂名称
    override val creditStatus: String? = null,// 挂账/核算状态
    override var isSelect: Boolean = false,
) : OpenAccountRecord {

    override fun manHourAmount() = hourlyRateAll

    override fun noPayAmount(): String {
        // Subtracts the paid amount from the total; for example amount "100" and paymentAmount
        // "30" give 70, which toScaledStringOrDefault then turns into the returned string.
        val decimalOrZero = amount.toDecimalOrZero().subtract(paymentAmount.toDecimalOrZero())
        return decimalOrZero.toScaledStringOrDefault()
    }

    override fun showNumberPlate(): String? = carNumber
    /**
     * When amount is null, the safe call hands null straight to toScaledStringOrDefault, whereas
     * noPayAmount passes null through toDecimalOrZero first.
     */
    override fun showPrice(): String = amount?.toDecimalOrZero().toScaledStringOrDefault()
    override fun showRepairMobile(): String? = phone
    override fun showRepairman(): String? = giveRepairMane
    override fun showTime(): String? = createTime
    override fun showWorkOrderNumber(): String? = orderNumber

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(this@OpenAccountRecordResponse.orderId)
            writeString(this@OpenAccountRecordResponse.amount)
            writeString(this@OpenAccountRecordResponse.createTime)
            writeString(this@OpenAccountRecordResponse.orderNumber)
            writeString(this@OpenAccountRecordResponse.paymentAmount)
            writeString(this@OpenAccountRecordResponse.hourlyRateAll)
            writeString(this@OpenAccountRecordResponse.status)
            writeString(this@OpenAccountRecordResponse.carNumber)
            writeString(this@OpenAccountRecordResponse.phone)
            writeString(this@OpenAccountRecordResponse.giveRepairMane)
            writeString(this@OpenAccountRecordResponse.creditStatus)
            // The Boolean is stored as an int, 1 for true and 0 for false; createFromParcel treats
            // any non-zero value as true.
            writeInt(if (this@OpenAccountRecordResponse.isSelect) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<OpenAccountRecordResponse> {
        override fun createFromParcel(p: Parcel): OpenAccountRecordResponse {
            return p.run {
                // Arguments are positional and follow the write order; the first readString is
                // forced non-null because orderId is non-nullable, so a parcel whose first string
                // is null throws here.
                OpenAccountRecordResponse(
                    readString()!!,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<OpenAccountRecordResponse?> = arrayOfNulls(size)
    }
}
