/*
 * Parcelable contract exposing a warehouse part's name, number and id, each possibly null.
 */
package com.elsavel.haoche.ui.reservation.model

import android.os.Parcelable

interface IOrderPartWarehouse : Parcelable {
    fun getWarehousePartName(): String?
    fun getWarehousePartNumber(): String?
    fun getWarehousePartId(): String?
}
