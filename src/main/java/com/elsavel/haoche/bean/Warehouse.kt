/*
 * Declares a Parcelable warehouse that exposes only an id and a title.
 */
package com.elsavel.haoche.bean

import android.os.Parcelable

interface Warehouse : Parcelable {
    fun displayId(): String?
    fun displayTitle(): CharSequence?
}
