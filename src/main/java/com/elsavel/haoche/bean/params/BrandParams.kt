/*
 * Holds vehicle brand, series, trim, year and search keyword filters on top of paging fields, and
 * can be passed between Android components as a Parcel. writeToParcel writes the eight strings in
 * constructor order, and CREATOR reads them back in that same order, so both must change together.
 * Fields inherited from PageParamsBase are not written by this writeToParcel.
 */
package com.elsavel.haoche.bean.params

import android.os.Parcel
import android.os.Parcelable
import com.elsavel.model.entity.PageParamsBase

data class BrandParams(
    var brand: String? = null,      //品牌
    var brandicon: String? = null,      //品牌图标
    var series: String? = null,     //车系
    var salesName: String? = null,  //车款
    var levelId: String? = null,
    var type: String? = null,
    var year: String? = null,       //年份
    var keywords: String? = null     //搜索关键字
) : PageParamsBase(), Parcelable {

    /**
     * Kotlin templates print a null field as the text null, so with only brand set to A this
     * returns A-null-null-null.
     */
    fun showName() = "$brand-$series-$year-$salesName"

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(brand)
        out.writeString(brandicon)
        out.writeString(series)
        out.writeString(salesName)
        out.writeString(levelId)
        out.writeString(type)
        out.writeString(year)
        out.writeString(keywords)
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrandParams> {
        /**
         * Reads the strings by position into the constructor, so any order change in writeToParcel
         * swaps fields here.
         */
        override fun createFromParcel(parcel: Parcel): BrandParams {
            return BrandParams(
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

        override fun newArray(size: Int): Array<BrandParams?> {
            return arrayOfNulls(size)
        }
    }

}
