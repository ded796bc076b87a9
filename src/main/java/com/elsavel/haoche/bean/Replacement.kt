/*
 * Contract for a spare-part row: an id, an open flag and a BigDecimal totalCost, with mostly text
 * for names, codes, prices and sales, the Boolean flags showBiao and displayWarning, and stock
 * figures.
 */
package com.elsavel.haoche.bean

import java.math.BigDecimal

/**
 * 配件
 */
interface Replacement {
    fun showPartId(): String?
    fun isOpen(): Boolean
    fun totalCost(): BigDecimal

    fun displayTitle(): CharSequence?
    fun displayNickName(): CharSequence?
    fun displayPartCode(): CharSequence?
    fun displaySalesperson(): CharSequence?
    fun displayStandard(): String?
    fun displayBrand(): String?
    fun displayOECode(): String?
    fun displayPrice(): CharSequence?
    fun showBiao(): Boolean
    fun displaySalesInTheFirst30Days(): String?
    fun displayTotalSales(): String?
    fun displayCatName(): CharSequence?
    fun displayMaximumDiscount(): String?
    fun displayWarning(): Boolean
    fun displaytvCost(): String
    fun displaytvUnit(): String

    /**
     * Stock figures are nullable strings rather than numbers, so any arithmetic on them needs
     * parsing first.
     */
    fun displayQuantity(): String?
    fun displayInventory(): String?
    fun displayUsable(): String?
}
