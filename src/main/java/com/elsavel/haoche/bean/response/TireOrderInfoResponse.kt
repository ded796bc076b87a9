/*
 * Holds an order-detail response as a nullable list of goods plus flat nullable string fields, and
 * lets it cross Android Parcel boundaries. writeToParcel puts the goods list first, as a presence
 * flag, a count and each good's own data, then every string in declaration order. The Parcel
 * constructor reads the same sequence back in the same order, and the CREATOR companion calls that
 * constructor when the platform rebuilds the object. The two sides share no state beyond the
 * Parcel's read position, so any field added, removed or moved must change both in step.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * desc:   订单详情页返回bean
 */
data class TireOrderInfoResponse(
    val acTireOrderGoods: List<AcTireOrderGood>?,
    val address: String?,
    val applyHorseStatus: String?,
    val city: String?,
    val time: String?,
    val contacts: String?,
    val courierNumber: String?,
    val createBy: String?,
    val createTime: String?,
    val delFlag: String?,
    val district: String?,
    val givenDeliveryPeriod: String?,
    val horseStatus: String?,
    val isError: String?,
    val logisticsCompany: String?,
    val longTailGivenDeliveryPeriod: String?,
    val longTailGivenDeliveryPeriodDesc: String?,
    val longtail: String?,
    val orderNum: String?,
    val orderType: String?,
    val payPrice: String?,
    val payStatus: String?,
    val payTime: String?,
    val payType: String?,
    val phone: String?,
    val poCode: String?,
    val province: String?,
    val refNo: String?,
    val refundImg: String?,
    val refundReason: String?,
    val refundStatus: String?,
    val refundTime: String?,
    val refuseReason: String?,
    val remark: String?,
    val status: String?,
    val storeId: String?,
    val storeName: String?,
    val tireOrderId: String?,
    val transactionNo: String?,
    val updateBy: String?,
    val updateTime: String?,
    val warehouseName: String?,
    val deliverTime: String?,
    val systemTime: String?,
    val refundApplicationTime: String?,
    val horseAuditTime: String?,
    val auditTime: String?,
    val discountAmount:String? // 折扣金额
) : Parcelable {
    /**
     * Rebuilds the object by consuming the Parcel strictly in the order writeToParcel wrote it:
     * the goods block first, then one readString per string property. The readString calls are
     * positional, so a missing or extra call shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        // null flag, then element count, then each element's own parcel data
        if (parcel.readInt() == 0) {
            null
        } else {
            // Only reached when the flag was 1, so a count is always present here.
            val size = parcel.readInt()
            // A flag of 1 with a size of 0 gives an empty list, which stays distinct from a null
            // list. For two goods the stream holds 1, 2, then the data of both goods.
            ArrayList<AcTireOrderGood>(size).apply {
                for (i in 0 until size) {
                    // Each element must consume exactly what good.writeToParcel wrote for it, or
                    // all following strings are read from the wrong position.
                    add(AcTireOrderGood.createFromParcel(parcel))
                }
            }
        },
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

    /**
     * Writes the goods block and then 47 strings in declaration order, matching the Parcel
     * constructor read for read. Null strings are written by writeString and come back as null
     * from readString, so nullable fields survive the round trip unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (acTireOrderGoods == null) {
            // A flag of 0 with no count tells the reader to skip the size and elements and produce
            // null.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count is written before the elements so the reader knows how many goods to read
            // before the first string field.
            parcel.writeInt(acTireOrderGoods.size)
            for (good in acTireOrderGoods) {
                // Passes the caller's flags through so each good is written the same way as this
                // object.
                good.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(address)
        parcel.writeString(applyHorseStatus)
        parcel.writeString(city)
        parcel.writeString(time)
        parcel.writeString(contacts)
        parcel.writeString(courierNumber)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(delFlag)
        parcel.writeString(district)
        parcel.writeString(givenDeliveryPeriod)
        parcel.writeString(horseStatus)
        parcel.writeString(isError)
        parcel.writeString(logisticsCompany)
        parcel.writeString(longTailGivenDeliveryPeriod)
        parcel.writeString(longTailGivenDeliveryPeriodDesc)
        parcel.writeString(longtail)
        parcel.writeString(orderNum)
        parcel.writeString(orderType)
        parcel.writeString(payPrice)
        parcel.writeString(payStatus)
        parcel.writeString(payTime)
        parcel.writeString(payType)
        parcel.writeString(phone)
        parcel.writeString(poCode)
        parcel.writeString(province)
        parcel.writeString(refNo)
        parcel.writeString(refundImg)
        parcel.writeString(refundReason)
        parcel.writeString(refundStatus)
        parcel.writeString(refundTime)
        parcel.writeString(refuseReason)
        parcel.writeString(remark)
        parcel.writeString(status)
        parcel.writeString(storeId)
        parcel.writeString(storeName)
        parcel.writeString(tireOrderId)
        parcel.writeString(transactionNo)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
        parcel.writeString(warehouseName)
        parcel.writeString(deliverTime)
        parcel.writeString(systemTime)
        parcel.writeString(refundApplicationTime)
        parcel.writeString(horseAuditTime)
        parcel.writeString(auditTime)
        parcel.writeString(discountAmount)
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires a static CREATOR; the companion is named CREATOR so the platform can
     * find it when unparceling this type.
     */
    companion object CREATOR : Parcelable.Creator<TireOrderInfoResponse> {
        override fun createFromParcel(parcel: Parcel): TireOrderInfoResponse {
            return TireOrderInfoResponse(parcel)
        }

        /**
         * Supplies a typed array of empty slots for the platform to fill when it unparcels arrays
         * of this type.
         */
        override fun newArray(size: Int): Array<TireOrderInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

}
