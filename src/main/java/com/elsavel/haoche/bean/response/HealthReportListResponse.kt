/*
 * Carries one health report entry as 21 nullable strings and lets Android pass it between
 * components inside a Parcel. writeToParcel writes the fields in constructor order, and Creator
 * reads them back in that same order. The write list and the read list must therefore stay
 * aligned.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class, so its declared field names
 * survive in release builds.
 */
@Keep
data class HealthReportListResponse(val carNumber: String?,
                                    val checkProjectNum: String?,
                                    val contactNumber: String?,
                                    val contactPerson: String?,
                                    val createTime: String?,
                                    val errorProjectNames: String?,
                                    val errorProjectNum: String?,
                                    val frameNumber: String?,
                                    val gcOrderId: String?,
                                    val images: String?,
                                    val models: String?,
                                    val orderId: String?,
                                    val orderNum: String?,
                                    val proposal: String?,
                                    val remarks: String?,
                                    val rescueStatus: String?,
                                    val storeName: String?,
                                    val storePhone: String?,
                                    val type: String?,
                                    val vehicleKm: String?,
                                    val orderType: String?) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HealthReportListResponse> = Creator()
    }

    class Creator : Parcelable.Creator<HealthReportListResponse> {
        /**
         * Each readString call takes the next string in the parcel, so the nth argument gets the
         * nth value written. A new field needs a matching write and read at the same position.
         */
        override fun createFromParcel(parcel: Parcel): HealthReportListResponse = HealthReportListResponse(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        /**
         * Builds an empty array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<HealthReportListResponse?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The flag is not used, since every field is written the same way.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        with(out) {
            writeString(carNumber)
            writeString(checkProjectNum)
            writeString(contactNumber)
            writeString(contactPerson)
            writeString(createTime)
            writeString(errorProjectNames)
            writeString(errorProjectNum)
            writeString(frameNumber)
            writeString(gcOrderId)
            writeString(images)
            writeString(models)
            writeString(orderId)
            writeString(orderNum)
            writeString(proposal)
            writeString(remarks)
            writeString(rescueStatus)
            writeString(storeName)
            writeString(storePhone)
            writeString(type)
            writeString(vehicleKm)
            writeString(orderType)
        }
    }
}
