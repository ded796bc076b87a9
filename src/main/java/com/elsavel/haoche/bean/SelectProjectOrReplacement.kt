/*
 * Shared Parcelable base for selected projects and parts: remark and selectNumber are writable
 * state that each implementation must store, while titles, codes, brand and prices are read as
 * nullable text.
 */
package com.elsavel.haoche.bean

import android.os.Parcelable

interface SelectProjectOrReplacement : Parcelable {
    var remark: String?
    fun showPartId(): String?
    var selectNumber: String?
    fun displayTitle(): CharSequence?
    fun displayNickName(): CharSequence?
    fun displayPartSuppliers(): CharSequence?
    fun displayPartCode(): CharSequence?
    fun displayBrand(): CharSequence?
    fun displayCostPrice(): String?
    /**
     * 选中项的价格
     */
    fun selectItemPrice(): String?
    fun displayPaidPrice(): String?
    fun displayReceivablePrice(): String?
}
