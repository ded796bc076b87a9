/*
 * Declares a Parcelable service project with a mutable selection and a remaining count.
 */
package com.elsavel.haoche.bean

import android.os.Parcelable

/**
 * 项目
 */
interface VipCardProject : Parcelable {
    var selectItem: String?

    fun displayItemId(): String?

    fun displayProjectText(): CharSequence?

    fun displayRemainingTimes(): Int
}
