/*
 * Parcelable selected-project contract that extends the shared selection base with nested parts, a
 * platform-package flag, a BigDecimal totalCost and subtotal, deduction, paid and receivable text.
 */
package com.elsavel.haoche.bean

import android.os.Parcelable
import java.math.BigDecimal

interface SelectProject : Parcelable, SelectProjectOrReplacement {
    fun displayProjectList(): List<SelectReplacement>?
    /**
     * 是否是平台套餐
     */
    fun itSAPlatformPackage(): Boolean
    fun totalCost(): BigDecimal
    /**
     * 小计
     */
    fun displaySubtotalPrice(): String
    fun showDeductionItems(): String
    /**
     * Paid and receivable amounts are nullable here, unlike the non-null subtotal and deduction
     * strings.
     */
    fun showPaidPrice(): String?
    fun showReceivablePrice(): String?

    fun displayWorkingHours(): CharSequence?
    fun displayAccessoriesFeePrice(): CharSequence
    fun displayUnitPricePerWorkingHour(): CharSequence

}
