/*
 * Carries one coupon's details and flattens them into an Android Parcel. writeToParcel and the
 * CREATOR's createFromParcel must stay mirror images: seventeen nullable strings plus one store
 * list, in the same order. The store list is written as a count followed by each element. Adding,
 * removing or reordering a property means editing both sides, or every later value is read into
 * the wrong property.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

/**
 * desc   : 优惠券详情响应类
 */
@Keep
data class CouponInfoResponse(
    val useTime: String?,//使用时间
    val originalPrice: String?,//原价
    val activityPrice: String?,//优惠价格
    val contacts: String?,//联系人
    val goodsLogo: String?,//商品logo
    val goodsName: String?,//商品名称
    val orderNum: String?,//订单编号
    val payStatus: String?,//支付状态
    val payTime: String?,//支付时间
    val payType: String?,//支付方式
    val phone: String?,//联系电话
    val status: String?,//使用状态
    val storeDisplayResults: MutableList<StoreDisplayResult>,//门店展示集合
    val storeIds: String?,//门店ID集合
    val useEndTime: String?,//使用结束时间
    val useStartTime: String?,//使用开始时间
    val useType: String?,//使用规则
    val createTime: String?//创建时间
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponInfoResponse> = object : Parcelable.Creator<CouponInfoResponse> {
            override fun createFromParcel(source: Parcel): CouponInfoResponse {
                // Arguments are read positionally in constructor order, matching the write order
                // in writeToParcel; readString yields null wherever null was written.
                return CouponInfoResponse(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    // 先读数量，再逐个读取门店
                    run {
                        // The count comes from writeToParcel's writeInt of the list size: two
                        // stores give 2 and then two element reads, and an empty list gives 0 and
                        // an empty ArrayList.
                        val size = source.readInt()
                        ArrayList<StoreDisplayResult>(size).apply {
                            // Elements carry no null marker or type tag, so each one is rebuilt
                            // with StoreDisplayResult's own creator, pairing with the direct
                            // per-element writeToParcel call.
                            repeat(size) { add(parcelableCreator<StoreDisplayResult>().createFromParcel(source)) }
                        }
                    },
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<CouponInfoResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * No special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.useTime)
        dest.writeString(this.originalPrice)
        dest.writeString(this.activityPrice)
        dest.writeString(this.contacts)
        dest.writeString(this.goodsLogo)
        dest.writeString(this.goodsName)
        dest.writeString(this.orderNum)
        dest.writeString(this.payStatus)
        dest.writeString(this.payTime)
        dest.writeString(this.payType)
        dest.writeString(this.phone)
        dest.writeString(this.status)
        // The size goes first so createFromParcel knows how many elements to read before it
        // reaches storeIds; the list property is non-null, so no null case is written.
        dest.writeInt(this.storeDisplayResults.size)
        for (result in this.storeDisplayResults) {
            result.writeToParcel(dest, flags)
        }
        dest.writeString(this.storeIds)
        dest.writeString(this.useEndTime)
        dest.writeString(this.useStartTime)
        dest.writeString(this.useType)
        dest.writeString(this.createTime)
    }
}
