/*
 * Holds one order as Gson reads it from JSON, where the commodity list is also accepted under the
 * key "commodityList", and carries it between Android components as a Parcelable. Helper methods
 * turn the numeric status and the payment code into display text. Other helpers choose which goods
 * to list and which after-sale totals to show: plain commodities win for the list, while combo
 * data wins for the totals whenever any combo is present. writeToParcel and createFromParcel must
 * visit the fields in the same order with the same presence flags, so any change to the fields
 * must be made in both.
 */
package com.elsavel.haoche.ui.orderingsystem.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.elsavel.haoche.bean.response.AcTireOrderGood
import com.elsavel.haoche.ui.address.AddressInfo

import com.google.gson.annotations.SerializedName

import convert.toDecimal
import convert.toInt
import convert.toPrice

/**
 * Keeps the class and its field names through code shrinking, which Gson needs so it can match
 * JSON keys to fields by name.
 */
@Keep
data class OrderModel(
    val refundStatus: String?,// 退款状态
    val orderNum: String?,
    val type: String?,
    val acTireOrderGoods: List<AcTireOrderGood>?,
    @SerializedName(
        value = "orderCommodityList",
        alternate = ["commodityList"]
    ) val orderCommodityList: List<CommodityResp>?,
    val comboList: List<ComboResp>?,
    val createBy: String?,
    val id: Long,
    val orderAmount: String,// 订单总价
    val orderId: String?,
    val orderNo: String?,
    val orderRemark: String?,
    val orderStatus: Int,// 订单状态
    val orderTenantId: Long?,
    val orderType: Int?,
    val receiptId: Long?,
    val orderReceipt: AddressInfo?,
    val sysStatus: Boolean?,
    val tenantId: String?,
    val updateBy: Long?,
    val actualAmount: String?,// 实际金额
    val createTime: String?,
    val delFlag: Int?,
    val discountAmount: String?,// 优惠金额
    val operatorOrderStatus: String?,
    val orderUser: String?,
    val payStatus: String?,// 支付状态
    val paymentType: String?,// 支付方式 1-微信支付 2-支付宝支付 3-线下转账
    val remark: String?,
    val checkStatus: String?,
    val returnReason: String?,
    val whetherAfterSales: Int?,
    val refundId: String?,
    val commodityNum: String?,// 商品总数
    val commodityTotalPrice: String?// 商品总金额
) : Parcelable {
    /**
     * Looks the status up in NEWORDERSTATUS instead of ORDERSTATUS; a status with no match yields
     * an empty string, never null.
     */
    fun newOorderStatusDetailName(): String {
        return NEWORDERSTATUS.coverStatus(orderStatus)?.detailName.orEmpty()
    }

    /**
     * Uses the same ORDERSTATUS lookup as orderStatusStr but returns the detail text instead of
     * the list text.
     */
    fun orderStatusDetailName(): String {
        return ORDERSTATUS.coverStatus(orderStatus)?.detailName.orEmpty()
    }

    fun orderStatusStr(): String {
        return ORDERSTATUS.coverStatus(orderStatus)?.listName.orEmpty()
    }

    /**
     * The code is matched as an exact string, so null or any other value, such as "01", gives
     * "未知支付".
     */
    fun paymentTypeStr(): String = when (paymentType) {
        "1" -> "微信支付"
        "2" -> "支付宝支付"
        "3" -> "线下转账"
        else -> "未知支付"
    }

    /**
     * Commodities are shown whenever the list has at least one entry. Otherwise combos are shown,
     * or an empty collection if both are null.
     */
    fun displayList(): Collection<OrderGoods> {
        return when {
            orderCommodityList.isNullOrEmpty() -> comboList.orEmpty()
            else -> orderCommodityList
        }
    }

    /**
     * Only the first combo counts. With combos totalling 100 and 50, the result is built from 100
     * alone.
     */
    fun totalAfterSalePrice(): String {
        return if (comboList.isNullOrEmpty()) {
            commodityTotalPrice.toPrice()
        } else {
            comboList.firstOrNull()?.comboTotalPrice.toDecimal().toPrice()
        }
    }

    /**
     * The list is known to be non-empty here, so the fallback of 1 applies only when the first
     * combo's comboNum is null.
     */
    fun afterSaleQuantit(): String {
        return if (comboList.isNullOrEmpty()) {
            commodityNum.toInt()
        } else {
            comboList.firstOrNull()?.comboNum ?: 1
        }.toString()
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are prefixed with a 0/1 presence flag, lists also with their size
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(refundStatus)
        parcel.writeString(orderNum)
        parcel.writeString(type)
        // Lists are written as flag 1, then the size, then each element through its own
        // writeToParcel. The reader builds List(size) by calling that element's CREATOR once per
        // entry, so each element type's write and read must match.
        if (acTireOrderGoods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(acTireOrderGoods.size)
            for (good in acTireOrderGoods) {
                good.writeToParcel(parcel, flags)
            }
        }
        if (orderCommodityList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderCommodityList.size)
            for (resp in orderCommodityList) {
                resp.writeToParcel(parcel, flags)
            }
        }
        if (comboList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(comboList.size)
            for (resp in comboList) {
                resp.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(createBy)
        // id, orderAmount and orderStatus are non-null, so they are written without a presence
        // flag.
        parcel.writeLong(id)
        parcel.writeString(orderAmount)
        parcel.writeString(orderId)
        parcel.writeString(orderNo)
        parcel.writeString(orderRemark)
        parcel.writeInt(orderStatus)
        if (orderTenantId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(orderTenantId)
        }
        if (orderType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderType)
        }
        if (receiptId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(receiptId)
        }
        if (orderReceipt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderReceipt.writeToParcel(parcel, flags)
        }
        if (sysStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0 after its presence flag. The reader turns any
            // non-zero value back into true.
            parcel.writeInt(if (sysStatus) 1 else 0)
        }
        parcel.writeString(tenantId)
        if (updateBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updateBy)
        }
        parcel.writeString(actualAmount)
        parcel.writeString(createTime)
        if (delFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(delFlag)
        }
        parcel.writeString(discountAmount)
        parcel.writeString(operatorOrderStatus)
        parcel.writeString(orderUser)
        parcel.writeString(payStatus)
        parcel.writeString(paymentType)
        parcel.writeString(remark)
        parcel.writeString(checkStatus)
        parcel.writeString(returnReason)
        if (whetherAfterSales == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(whetherAfterSales)
        }
        parcel.writeString(refundId)
        parcel.writeString(commodityNum)
        // This is the last value written and matches the final readString in createFromParcel. New
        // fields must be appended at the same position on both sides.
        parcel.writeString(commodityTotalPrice)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android uses to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OrderModel> {
        override fun createFromParcel(parcel: Parcel): OrderModel {
            // Arguments are evaluated left to right and each read consumes the stream, so their
            // order must match both the constructor and writeToParcel. For a nullable list, the
            // first readInt is the flag and the inner one is the size: a stream of 1, 2 is
            // followed by two items. orderAmount uses !!, so a null string at that position
            // throws.
            return OrderModel(
                parcel.readString(),
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { AcTireOrderGood.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { CommodityResp.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { ComboResp.CREATOR.createFromParcel(parcel) },
                parcel.readString(), parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else AddressInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(),
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Android uses this to allocate arrays when a parcel holds several orders.
         */
        override fun newArray(size: Int): Array<OrderModel?> {
            return arrayOfNulls(size)
        }
    }
}
