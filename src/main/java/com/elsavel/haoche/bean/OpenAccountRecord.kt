/*
 * Parcelable contract for credit-order rows, with a writable isSelect flag for selection plus an
 * id, a status and text for price, time, plate, repairer and amounts.
 */
package com.elsavel.haoche.bean

import android.os.Parcelable

/**
 * 欠账开单 Entity
 */
interface OpenAccountRecord : Parcelable {
    var isSelect: Boolean

    val orderId: String
    val creditStatus: String?
    fun showPrice(): String
    fun showTime(): String?
    fun showWorkOrderNumber(): String?
    fun showNumberPlate(): String?
    fun showRepairman(): String?
    fun showRepairMobile(): String?
    fun manHourAmount(): String?
    fun noPayAmount(): String
}
