/*
 * Parcelable supplier contract returning id, name and phone as non-null strings plus a title.
 */
package com.elsavel.haoche.bean

import android.os.Parcelable

interface Supplier : Parcelable {
    fun displayId(): String
    fun displayTitle(): CharSequence
    fun displaySupplierName(): String
    fun displaySupplierPhone(): String
}
