/*
 * Holds one staff member's performance totals and its detail Item, and moves them through an
 * Android Parcel with hand-written code. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in one fixed order. Each nullable Double, the nullable Boolean and the Item are
 * preceded by an Int presence flag, 0 for null and 1 for a value. Strings are written without a
 * flag. showTotal turns total into display text through ConvertUtils2.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable
import app.media.ConvertUtils2
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

data class PerformanceStatisticsResponse(
    var memberCardPerformance: Double? = null,
    var partPerformance: Double? = null,
    var projectPerformance: Double? = null,
    var storedPerformance: Double? = null,
    val projectBuildPerformance: Double? = null,
    var sysStatus: Boolean? = null,
    var userId: String? = null,
    var userName: String? = null,
    val item: Item? = null,
    val storeName: String? = null,
    val total: Double? = null
) : Parcelable {
    /**
     * When total is null, toString yields the text "null", so the result then depends on how
     * toDecimalOrZero treats that text.
     */
    fun showTotal() = ConvertUtils2.toScaledStringOrDefault(ConvertUtils2.toDecimalOrZero(total.toString()))

    /**
     * 0 means the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the argument order in createFromParcel. For example,
     * memberCardPerformance = 12.5 writes 1 then 12.5, while null writes only 0, so the reader
     * checks the flag before it reads a Double.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (memberCardPerformance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(memberCardPerformance!!)
        }
        if (partPerformance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(partPerformance!!)
        }
        if (projectPerformance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(projectPerformance!!)
        }
        if (storedPerformance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(storedPerformance!!)
        }
        if (projectBuildPerformance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(projectBuildPerformance)
        }
        // A Boolean takes two Ints. For example, false writes 1 then 0, and null writes a single
        // 0.
        if (sysStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (sysStatus!!) 1 else 0)
        }
        // Parcel.writeString accepts null itself, so these strings need no presence flag.
        out.writeString(userId)
        out.writeString(userName)
        // Item writes its fields inline with no class name, so the reader must rebuild it with
        // Item's own creator and not with a generic readParcelable.
        if (item == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            item.writeToParcel(out, flags)
        }
        out.writeString(storeName)
        if (total == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(total)
        }
    }

    /**
     * 员工绩效明细：工单数、工资与各项提成
     */
    @Parcelize
    data class Item(
        val orderNumber: String? = null,
        val averageOrderNumber: String? = null,
        val memberCradPrice: String? = null,
        val totalSalary: String? = null,
        val basePay: String? = null,
        val memberCardNumber: String? = null,
        val averageOutputValue: String? = null,
        val projectSaleCommission: String? = null,
        val partSaleCommission: String? = null,
        val buildCommission: String? = null,
        val memberCradCommission: String? = null,
        val storedCardCommission: String? = null,
        val totalCommission: String? = null
    ) : Parcelable

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PerformanceStatisticsResponse> {
            override fun createFromParcel(parcel: Parcel): PerformanceStatisticsResponse {
                // Kotlin evaluates arguments left to right, so each readInt takes a flag before
                // the matching readDouble. Reordering these arguments would shift every later
                // read.
                return PerformanceStatisticsResponse(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Item>().createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            }

            // Android uses this to build typed arrays of PerformanceStatisticsResponse when it
            // unparcels them.
            override fun newArray(size: Int): Array<PerformanceStatisticsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
