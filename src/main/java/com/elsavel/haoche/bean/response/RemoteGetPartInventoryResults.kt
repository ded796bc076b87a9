/*
 * Carries one part-inventory record of four strings between Android components as a Parcel.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable

data class RemoteGetPartInventoryResults(
    val businessEntityId: String? = "",
    val businessEntityName: String? = "",
    val inventory: String? = "",
    val partName: String? = ""
) : Parcelable {
  /**
   * readString can return null, so a null that was parceled stays null here; the "" defaults apply
   * only when the class is built directly in Kotlin.
   */
  constructor(parcel: Parcel) : this(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(businessEntityId)
    parcel.writeString(businessEntityName)
    parcel.writeString(inventory)
    parcel.writeString(partName)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<RemoteGetPartInventoryResults> {
    override fun createFromParcel(parcel: Parcel): RemoteGetPartInventoryResults {
      return RemoteGetPartInventoryResults(parcel)
    }

    override fun newArray(size: Int): Array<RemoteGetPartInventoryResults?> {
      return arrayOfNulls(size)
    }
  }

}
