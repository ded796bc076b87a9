/*
 * Declares a Parcelable user contract whose display methods hand screens ready-to-show text, icon
 * and id values. Each implementation decides the formatting and whether the user counts as a
 * fleet.
 */
package com.elsavel.haoche.bean

import android.os.Parcelable

interface User : Parcelable {
    var ownerName: String?
    /** 是否是车队。true:车队 false:非车队 */
    fun isFleetOpen(): Boolean

    fun displayLeveL(): Int?

    fun displayVehicleBrandIcon(): String?

    fun displayCarOwner(): CharSequence?

    fun displayPhoneNumber(): CharSequence?

    /**
     * 车牌号
     */
    fun displayNumberPlate(): CharSequence?

    /**
     * 车牌号集合
     */
    fun displayNumberPlates(): CharSequence?

    fun displayUserId(): String?
    fun displayGrowthValue(): CharSequence?
}
