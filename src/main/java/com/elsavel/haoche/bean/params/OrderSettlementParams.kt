/*
 * Carries a work order's settlement details between Android components as a Parcelable, with
 * status defaulting to settled. writeToParcel flattens each field in declaration order, and the
 * nested Creator rebuilds the object by reading the same sequence back into the constructor, so
 * both lists must stay in lockstep. Nullable Int fields travel as a presence flag followed by the
 * value.
 */
package com.elsavel.haoche.bean.params

import android.os.Parcel
import android.os.Parcelable
import com.elsavel.haoche.bean.WorkOrder

data class OrderSettlementParams(
        var status: String = WorkOrder.SETTLED,
        var orderId: String? = null,
        var paymentType: String? = null,
        var couponAmount: String? = null,//优惠券金额
        var favorableAmount: String? = null,//优惠金额
        var payee: String? = null,//财务经手人
        var remark: String? = null,//备注
        var useIntegral: Int = 0,
        var useBalanceAmount: Int = 2,
        var customerType: String = "2",//客户类型
        var examineStatus: String? = null,//是否需要审核
        var integrationAmount: Int? = null,//使用几个积分
        var updateBy: String? = null,//最后更新人
        var useIntegration: Int? = null,//是否使用积分
        var tenantId: String? = null,
        var payCode: String? = null,
        var merchantCode: String? = null,
        var terminalCode: String? = null,
        var terminalName: String? = null
) : Parcelable {
    /**
     * Zero tells Android the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the read order in createFromParcel; adding or moving a field on one side
     * only shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeString(orderId)
        out.writeString(paymentType)
        out.writeString(couponAmount)
        out.writeString(favorableAmount)
        out.writeString(payee)
        out.writeString(remark)
        out.writeInt(useIntegral)
        out.writeInt(useBalanceAmount)
        out.writeString(customerType)
        out.writeString(examineStatus)
        // A null Int is written as a single 0; a value such as 3 is written as 1 then 3, and the
        // reader takes the second int only after a non-zero flag.
        if (integrationAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(integrationAmount!!)
        }
        out.writeString(updateBy)
        if (useIntegration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(useIntegration!!)
        }
        out.writeString(tenantId)
        out.writeString(payCode)
        out.writeString(merchantCode)
        out.writeString(terminalCode)
        out.writeString(terminalName)
    }

    class Creator : Parcelable.Creator<OrderSettlementParams> {
        /**
         * status and customerType are read with !!, which holds because writeToParcel writes them
         * from non-null properties; a parcel with null in those positions throws here.
         */
        override fun createFromParcel(parcel: Parcel): OrderSettlementParams {
            return OrderSettlementParams(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<OrderSettlementParams?> {
            return arrayOfNulls(i)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderSettlementParams> = Creator()
    }
}
