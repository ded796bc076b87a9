/*
 * Parcelable set-meal option exposing its label, an optional price and a nullable effective id.
 */
package com.elsavel.haoche.bean

import android.os.Parcelable

interface SetMeal : Parcelable {
    fun displayText(): CharSequence
    /**
     * 每个套餐可选
     */
    fun displayPrice(): CharSequence?
    /**
     * 有效的ID
     */
    fun effectiveID(): String?
}
