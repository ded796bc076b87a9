/*
 * Holds one fleet record (owner contact, discounts, status, vehicle and driver lists) and copies
 * it to and from an Android Parcel by hand. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so any added, removed or reordered
 * field must change in both places. The nullable object, the Boolean and the two lists are each
 * preceded by a presence int, 1 or 0, and the lists then add their size. The Fleet methods expose
 * fleetName, leader and contactWay for display.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.elsavel.haoche.bean.Fleet
import kotlinx.parcelize.parcelableCreator

data class FleetResponse(
    /**车队成员编辑车辆信息*/
    var editCarInfo: SearchUserInfo? = null,
    /**地址*/
    var address: String? = null,
    /**详细地址*/
    var addressDetail: String? = null,
    /**车主联系电话*/
    var contactWay: String? = null,
    /**创建时间*/
    var createTime: String? = null,
    /**车主类别*/
    var customerType: String? = null,
    /**车主类型名称*/
    var customerTypeName: String? = null,
    /**车主来源名称*/
    var customerSourceName: String? = null,
    /**车队id*/
    var fleetId: String? = null,
    /**车队名称*/
    var fleetName: String? = null,
    /**车队领导*/
    var leader: String? = null,
    /**备注*/
    var remark: String? = null,
    /**系统状态*/
    var sysStatus: Boolean? = null,
    /**租户id*/
    var tenantId: String? = null,
    /**最近到店时间*/
    var lastArrivalTime: String? = null,
    /**总金额*/
    var totalAmount: String? = null,
    /**配件折扣*/
    var partDiscount: String? = null,
    /**工时折扣*/
    var hourlyWageDiscount: String? = null,
    /**车辆数量*/
    val vehicleCount: String? = null,
    /**车辆列表*/
    val vehicleList: List<SearchUserInfo>? = null,
    /**司机列表*/
    val driverList: List<DriverInfo>? = null
) : Parcelable, Fleet {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FleetResponse> = Creator()
    }

    class Creator : Parcelable.Creator<FleetResponse> {
        override fun createFromParcel(parcel: Parcel): FleetResponse {
            // Each presence int read here must match one written by writeToParcel; a nonzero value
            // means the value itself follows.
            return FleetResponse(
                editCarInfo = (parcel.readInt() != 0).let { if (it) SearchUserInfo.CREATOR.createFromParcel(parcel) else null },
                address = parcel.readString(),
                addressDetail = parcel.readString(),
                contactWay = parcel.readString(),
                createTime = parcel.readString(),
                customerType = parcel.readString(),
                customerTypeName = parcel.readString(),
                customerSourceName = parcel.readString(),
                fleetId = parcel.readString(),
                fleetName = parcel.readString(),
                leader = parcel.readString(),
                remark = parcel.readString(),
                sysStatus = (parcel.readInt() != 0).let { if (it) parcel.readInt() != 0 else null },
                tenantId = parcel.readString(),
                lastArrivalTime = parcel.readString(),
                totalAmount = parcel.readString(),
                partDiscount = parcel.readString(),
                hourlyWageDiscount = parcel.readString(),
                vehicleCount = parcel.readString(),
                vehicleList = (parcel.readInt() != 0).let {
                    // IntArray(n).asList() only supplies n elements to map over, and each step
                    // reads the next SearchUserInfo in sequence. For example, flag 1 and size 2
                    // read two entries. Flag 0 gives null rather than an empty list.
                    if (it) IntArray(parcel.readInt()).asList()
                        .map { SearchUserInfo.CREATOR.createFromParcel(parcel) } else null
                },
                driverList = (parcel.readInt() != 0).let {
                    // Driver entries are read through the creator that parcelableCreator resolves
                    // for DriverInfo, while vehicles use SearchUserInfo.CREATOR directly.
                    if (it) IntArray(parcel.readInt()).asList()
                        .map { parcelableCreator<DriverInfo>().createFromParcel(parcel) } else null
                }
            )
        }

        /**
         * Fills the array with nulls; the framework fills in the elements later.
         */
        override fun newArray(size: Int): Array<FleetResponse?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        // 0 declares that the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The let block ends in a Unit-returning call, so the elvis branch runs only when
        // editCarInfo is null.
        editCarInfo?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeString(address)
        out.writeString(addressDetail)
        out.writeString(contactWay)
        out.writeString(createTime)
        out.writeString(customerType)
        out.writeString(customerTypeName)
        out.writeString(customerSourceName)
        out.writeString(fleetId)
        out.writeString(fleetName)
        out.writeString(leader)
        out.writeString(remark)
        // A Boolean takes two ints: true gives 1,1 and false gives 1,0, while null gives a single
        // 0.
        sysStatus?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        out.writeString(tenantId)
        out.writeString(lastArrivalTime)
        out.writeString(totalAmount)
        out.writeString(partDiscount)
        out.writeString(hourlyWageDiscount)
        out.writeString(vehicleCount)
        // An empty list writes 1 then 0 and reads back as an empty list, which keeps it distinct
        // from null.
        vehicleList?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
        driverList?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
    }

    /**
     * Fleet display hook, returning the fleet name as is, including null.
     */
    override fun displayName(): CharSequence? {
        return fleetName
    }

    override fun displayPersonInCharge(): CharSequence? {
        return leader
    }

    override fun displayPhone(): CharSequence? {
        return contactWay
    }
}
