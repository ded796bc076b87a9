/*
 * Contract for a service project that combines BigDecimal cost totals with display text and
 * Boolean flags; displayProjectList ties a project to its SelectReplacement items.
 */
package com.elsavel.haoche.bean

import java.math.BigDecimal

interface Project {
    fun isOpen(): Boolean
    /**
     * totalCost and displayTotalPrice both return BigDecimal for arithmetic, while accessory cost,
     * hourly prices and discounts come back as text.
     */
    fun totalCost(): BigDecimal
    fun showProjectId(): String?

    fun displayTitle(): CharSequence?
    /**
     * 工种
     */
    fun displayCategory(): CharSequence?
    /**
     * 系统
     */
    fun showSys(): Boolean
    /**
     * 一键开单
     */
    fun showYJKD(): Boolean
    fun displayTotalPrice(): BigDecimal
    fun displayProjectList(): List<SelectReplacement>?
    fun displayAccessoriesCost(): String?
    fun displaySalesperson(): CharSequence
    /**
     * 工时合计
     */
    fun displayWorkingHours(): CharSequence?
    /**
     * 每工时价格
     */
    fun displayUnitPricePerWorkingHour(): String
    /**
     * 施工人员
     */
    fun displayConstructionWorkers(): String
    /**
     * 最大优惠
     */
    fun displayMaximumDiscount(): String?
    /**
     * 时价
     */
    fun displayHourlyWagePrice(): CharSequence
    /**
     * 是否是工时项目
     */
    fun displayIsWorkingHoursProject(): Boolean
}
