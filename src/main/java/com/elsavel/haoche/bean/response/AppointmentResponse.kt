/*
 * Holds one appointment record, made of nullable strings, a list of SelectedProblemResult entries
 * and an optional isConfirm number, and lets it be passed in a Parcel. writeToParcel writes every
 * field in declaration order, and CREATOR.createFromParcel reads them back in that same order,
 * handing them to the constructor by position. The problem list is written as a count followed by
 * each element's own inline record. Because the Parcel holds no field names, any change to the
 * fields or their order must be made in both methods.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Tells androidx code shrinking to keep this class rather than remove or rename it.
 */
@Keep
data class AppointmentResponse(
    val audios: String? = null,
    val appointmentId: String?,
    val vehicleInfoId: String?,
    val gcOrderId: String? = null,
    val createTime: String?,
    val appiontmentTime: String?,
    val carNumber: String?,
    val completeTime: String?,
    val contacts: String?,
    val faultDescribe: String?,
    val faultImage: String?,
    val faultVideo: String?,
    val intoTheTime: String?,
    val maintenanceVehicleProblemIds: String?,
    val models: String?,
    val orderNum: String?,
    val phone: String?,
    val selectedProblemResults: List<SelectedProblemResult>,
    val status: String?,
    val storeName: String?,
    val type: String?,
    val frameNumber: String?,
    val isConfirm: Int?
) : Parcelable {

    /**
     * Zero means the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audios)
        parcel.writeString(appointmentId)
        parcel.writeString(vehicleInfoId)
        parcel.writeString(gcOrderId)
        parcel.writeString(createTime)
        parcel.writeString(appiontmentTime)
        parcel.writeString(carNumber)
        parcel.writeString(completeTime)
        parcel.writeString(contacts)
        parcel.writeString(faultDescribe)
        parcel.writeString(faultImage)
        parcel.writeString(faultVideo)
        parcel.writeString(intoTheTime)
        parcel.writeString(maintenanceVehicleProblemIds)
        parcel.writeString(models)
        parcel.writeString(orderNum)
        parcel.writeString(phone)
        // The size prefix tells the reader how many elements to rebuild: with two problems it
        // writes 2 and then two inline records.
        parcel.writeInt(selectedProblemResults.size)
        selectedProblemResults.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
        parcel.writeString(storeName)
        parcel.writeString(type)
        parcel.writeString(frameNumber)
        // Presence flag first, then the value
        if (isConfirm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isConfirm)
        }
    }

    companion object CREATOR : Parcelable.Creator<AppointmentResponse> {
        /**
         * Reads in exactly the write order: a count of 2 makes List call
         * SelectedProblemResult.CREATOR.createFromParcel twice, and a leading 0 for isConfirm
         * gives null while 1 then 5 gives 5.
         */
        override fun createFromParcel(parcel: Parcel): AppointmentResponse {
            return AppointmentResponse(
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
                List(parcel.readInt()) { SelectedProblemResult.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the caller to fill.
         */
        override fun newArray(size: Int): Array<AppointmentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
