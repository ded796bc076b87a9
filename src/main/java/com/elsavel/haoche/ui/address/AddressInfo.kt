/*
 * Holds one delivery address, plus its coordinates and recipient, and moves it between screens as
 * a Parcelable, written and read field by field in a fixed order. The list screen puts the chosen
 * instance into its result Intent. isNotEmpty checks the fields that must be filled before the
 * address can be used, one at a time, and stops at the first gap.
 */
package com.elsavel.haoche.ui.address

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import com.elsavel.ext.showToast

@Keep
data class AddressInfo(
    var tenantNick: String? = null,//租户昵称
    var province: String? = null,//省
    var city: String? = null,//市
    var district: String? = null,//区
    var address: String? = null,//收货地址
    var addressDetail: String? = null,//详细地址
    var receiptId: String? = null,//收货地址id，删除需使用此id
    var longitude: String? = null,//经度
    var latitude: String? = null,//纬度
    var whetherDefault: Int = 2,//是否默认
    var name: String? = null,//收货人名称
    var phone: String? = null,//手机号
    var createTime: String? = null,//创建时间
    var updateBy: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Checks in this order: recipient name, phone, picked location (address, longitude and
     * latitude together), then detail. TextUtils.isEmpty treats null and "" the same. The first
     * empty field shows its toast and returns false. The context is only dereferenced on failure,
     * so a null context works only when every field is filled.
     */
    fun isNotEmpty(context: Context?): Boolean {
        if (TextUtils.isEmpty(this.name)) {
            showToast(context!!, "请输入收货人")
            return false
        } else if (TextUtils.isEmpty(this.phone)) {
            showToast(context!!, "请输入手机号码")
            return false
        } else if (TextUtils.isEmpty(this.address) || TextUtils.isEmpty(this.longitude) || TextUtils.isEmpty(
                this.latitude
            )
        ) {
            showToast(context!!, "请选择地址")
            return false
        } else if (TextUtils.isEmpty(this.addressDetail)) {
            showToast(context!!, "请输入详细地址")
            return false
        } else return true
    }


    /**
     * The write order must match the constructor argument order read in createFromParcel.
     * whetherDefault is the one Int, at the tenth position, so moving or adding a field on one
     * side only shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tenantNick)
        out.writeString(province)
        out.writeString(city)
        out.writeString(district)
        out.writeString(address)
        out.writeString(addressDetail)
        out.writeString(receiptId)
        out.writeString(longitude)
        out.writeString(latitude)
        out.writeInt(whetherDefault)
        out.writeString(name)
        out.writeString(phone)
        out.writeString(createTime)
        out.writeString(updateBy)
    }

    class AddressInfoCreator : Parcelable.Creator<AddressInfo> {
        /**
         * Reads values positionally into the primary constructor, so this list, the constructor
         * and writeToParcel must change together.
         */
        override fun createFromParcel(parcel: Parcel) =
            AddressInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<AddressInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressInfo> = AddressInfoCreator()
    }
}
