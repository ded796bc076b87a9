/*
 * Carries fleet form fields between Android components as a Parcel, and as a CarInfo lets a fleet
 * be shown where a vehicle is expected: the fleet name fills the plate slot and the icon is empty.
 * writeToParcel and CREATOR must keep the same order of the eleven strings.
 */
package com.elsavel.haoche.bean.params

import android.os.Parcel
import android.os.Parcelable
import com.elsavel.haoche.bean.CarInfo

// 录入车队
data class AddFleetParams(
    var address: String? = null, // 车队位置
    var addressDetail: String? = null, // 车队地址
    var contactWay: String? = null,
    var remark: String? = null,
    var customerType: String? = null, // 客户分类
    var fleetName: String? = null, // 车队名称
    var leader: String? = null,
    var fleetId: String? = null,
    var hourlyWageDiscount: String? = null, // 工时折扣
    var partDiscount: String? = null, // 配件折扣

    var searchValue: String? = null
) : Parcelable, CarInfo {

    override fun displayVehicleBrandIcon(): String = ""

    /**
     * Null when no fleet name is set.
     */
    override fun displayNumberPlate(): CharSequence? = fleetName

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order; the flags argument is unused.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(address)
        parcel.writeString(addressDetail)
        parcel.writeString(contactWay)
        parcel.writeString(remark)
        parcel.writeString(customerType)
        parcel.writeString(fleetName)
        parcel.writeString(leader)
        parcel.writeString(fleetId)
        parcel.writeString(hourlyWageDiscount)
        parcel.writeString(partDiscount)
        parcel.writeString(searchValue)
    }

    companion object CREATOR : Parcelable.Creator<AddFleetParams> {
        override fun createFromParcel(parcel: Parcel): AddFleetParams {
            // Reads are positional, so each readString fills the parameter written at the same
            // position; adding or reordering a field means changing both sides.
            return AddFleetParams(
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

        override fun newArray(size: Int): Array<AddFleetParams?> {
            return arrayOfNulls(size)
        }
    }

}
