/*
 * Parcelable record exposing fleet and owner ids, an isFleet flag, and display text for name,
 * phone and outstanding payment.
 */
package com.elsavel.haoche.bean

import android.os.Parcelable

/**
 * 获取挂账记录对象
 */
interface CreditRecord:Parcelable {
    fun isFleet(): Boolean
    val fleetId: String?
    val ownerId: String?
    fun displayName(): CharSequence?
    fun displayPhone(): CharSequence?
    fun displayOutstandingPayment(): CharSequence?
}
