/*
 * Holds an order's part and project lists together with discount flags and rates, and turns them
 * into display amounts and a single working-hours discount. Project lists are split by whether
 * each project carries its own part list. `calculateDiscountAmount` picks the largest discount the
 * owner is eligible for and writes it to `amountHourFeeDiscount` and the matching price fields.
 * `actuallyPaid` and `showActuallyPaid` read `amountHourFeeDiscount`, so they should run after
 * `calculateDiscountAmount`.
 */
package com.elsavel.haoche.bean.response

import com.elsavel.haoche.AccountManager
import app.media.ConvertUtils2 as ConvertUtils
import java.math.BigDecimal

/**
 * The nullable price fields act as results: after `calculateDiscountAmount`, the one holding a
 * value names the discount chosen, and null marks the others. `rate999vip` is a `val` with a fixed
 * 0.2 default.
 */
data class AmountResponse(
    var partList: List<ReplacementResponse>? = null,
    var projectList: List<ProjectResponse>? = null,
    // 是否员工认证
    var isStaffAuth: Boolean = false,
    // 员工认证 预设优惠比例
    var rateStaffAuth: BigDecimal = BigDecimal.ZERO,
    // 员工认证 计算价格 =>服务显示
    var staffPrefPrice: BigDecimal? = BigDecimal.ZERO,
    // 是否999vip
    var is999vip: Boolean = false,
    // 999vip 优惠比例
    val rate999vip: BigDecimal = BigDecimal("0.2"),
    // 999vip 计算价格 => 服务显示
    var vipPrefPrice: BigDecimal? = BigDecimal.ZERO,
    // 工时优惠金额
    var amountHourFeeDiscount: BigDecimal = BigDecimal.ZERO,
    var hourlyWageDiscountAmountVisible: Boolean = false,
    // 是否有活动优惠
    var isDiscountActivity: Boolean = false,
    // 活动优惠 预设优惠比例
    var rateDiscountActivity: BigDecimal = BigDecimal.ZERO,
    // 活动优惠 计算价格 => 服务显示
    var discountActivityPrice: BigDecimal? = BigDecimal.ZERO
) {
    /**
     * Setting a config marks the activity as present and derives its rate. Setting null only
     * stores null and leaves `isDiscountActivity` and `rateDiscountActivity` unchanged.
     */
    var gcDiscountActivityConfig: DiscountActivityConfig? = null
        set(value) {
            field = value
            if (value != null) {
                isDiscountActivity = true
                // 原价=ratio% 折扣 => (10 - ratio) * 0.1
                val decimal = BigDecimal.TEN - ConvertUtils.doubleToDecimal(value.discountRatio)
                // Continuing the example, 1.5 becomes 0.15. The value is rebuilt from the string
                // form, so its final scale is whatever `toScaledStringOrDefault` produces.
                val dataS: String = ConvertUtils.toScaledStringOrDefault(decimal.movePointLeft(1))
                rateDiscountActivity = BigDecimal(dataS)
            }
        }

    /**
     * Sums `totalCost()` over all parts. A null `partList` passes null to the formatter, and an
     * empty list passes zero.
     */
    fun showPartPrice() = ConvertUtils.toScaledStringOrDefault(partList?.fold(BigDecimal.valueOf(0)) { acc, replacementResponse ->
        acc.add(replacementResponse.totalCost())
    })

    /**
     * Sums `totalCost()` only over projects without their own part list.
     */
    fun showWorkingHoursPrice() = ConvertUtils.toScaledStringOrDefault(getWorkingHoursProject()?.fold(BigDecimal.valueOf(0)) { acc, replacementResponse ->
        acc.add(replacementResponse.totalCost())
    })

    /**
     * Covers only projects that have a part list, and uses `displayTotalPrice()` instead of
     * `totalCost()`.
     */
    fun showSetMealPrice() = ConvertUtils.toScaledStringOrDefault(getSetMealProject()?.fold(BigDecimal.valueOf(0)) { acc, replacementResponse ->
        acc.add(replacementResponse.displayTotalPrice())
    })

    /**
     * Reports the reduction as original `totalPrice` minus `preferential` price.
     */
    fun showDiscountAmount(): String {
        // Projects count only when `preferential` differs from zero. The check uses `!=`, which is
        // `BigDecimal.equals` and is scale-sensitive, so "0.00" is not treated as equal to `ZERO`.
        // Parts are summed without this filter.
        val discountAmount = (projectList?.filter {
            ConvertUtils.toDecimalOrZero(it.preferential) != BigDecimal.ZERO
        }?.fold(BigDecimal.valueOf(0)) { acc, projectResponse ->
            acc.add(ConvertUtils.toDecimalOrZero(projectResponse.totalPrice) - ConvertUtils.toDecimalOrZero(projectResponse.preferential))
        } ?: BigDecimal.ZERO).add(
            partList?.fold(BigDecimal.valueOf(0)) { acc, projectResponse ->
                acc.add(ConvertUtils.toDecimalOrZero(projectResponse.totalPrice) - ConvertUtils.toDecimalOrZero(projectResponse.preferential))
            } ?: BigDecimal.ZERO
        )

        return ConvertUtils.toScaledStringOrDefault(discountAmount)
    }

    /**
     * Sums the `preferential` prices of every part and project, then subtracts
     * `amountHourFeeDiscount`. The result is stale unless `calculateDiscountAmount` ran after the
     * lists or flags last changed.
     */
    fun actuallyPaid(): BigDecimal {
        return (partList?.fold(BigDecimal.valueOf(0)) { acc, projectResponse ->
            acc.add(ConvertUtils.toDecimalOrZero(projectResponse.preferential))
        } ?: BigDecimal.ZERO).add(
            projectList?.fold(BigDecimal.valueOf(0)) { acc, projectResponse ->
                acc.add(ConvertUtils.toDecimalOrZero(projectResponse.preferential))
            } ?: BigDecimal.ZERO
        ).subtract(amountHourFeeDiscount)
    }

    fun showActuallyPaid(): String {
        return ConvertUtils.toScaledStringOrDefault(actuallyPaid())
    }

    // 筛选工时
    fun getWorkingHoursProject(): List<ProjectResponse>? {
        // Returns null when `projectList` is null, otherwise a new list. Together with
        // `getSetMealProject`, it splits every project into exactly one of the two groups.
        return this.projectList?.run {
            val copyList = arrayListOf<ProjectResponse>()
            forEach {
                val orderProjectPartList = it.orderProjectPartList
                if (orderProjectPartList.isNullOrEmpty()) {
                    copyList.add(it)
                }
            }
            copyList
        }
    }

    // 筛选套餐
    fun getSetMealProject(): List<ProjectResponse>? {
        // This is the complement of `getWorkingHoursProject`: it keeps projects whose
        // `orderProjectPartList` is non-empty.
        return this.projectList?.run {
            val copyList = arrayListOf<ProjectResponse>()
            forEach {
                val orderProjectPartList = it.orderProjectPartList
                if (!orderProjectPartList.isNullOrEmpty()) {
                    copyList.add(it)
                }
            }
            copyList
        }
    }

    // 计算优惠后工时 总价格
    fun preferentialWorkingHoursPrice(): BigDecimal {
        // This is the base that the staff and 999vip rates multiply, and that activity type "1"
        // multiplies too.
        return getWorkingHoursProject()?.fold(BigDecimal.valueOf(0)) { acc, projectResponse ->
            // 所有优惠后工时
            acc.add(ConvertUtils.toDecimalOrZero(projectResponse.preferential))
        } ?: BigDecimal.ZERO
    }

    // 计算优惠后套餐工时 总价格
    fun preferentialTotalPrice(): BigDecimal {
        // 所有工时优惠
        val workingHoursPreferential = projectList?.fold(BigDecimal.valueOf(0)) { acc, projectResponse ->
            acc.add(ConvertUtils.toDecimalOrZero(projectResponse.preferential))
        } ?: BigDecimal.ZERO
        // 所有配件优惠
        val partPreferential = partList?.fold(BigDecimal.valueOf(0)) { acc, projectResponse ->
            acc.add(ConvertUtils.toDecimalOrZero(projectResponse.preferential))
        } ?: BigDecimal.ZERO
        // Gives the same sum as `actuallyPaid` before its subtraction, covering both projects and
        // parts.
        return workingHoursPreferential.add(partPreferential)// 优惠总价格
    }

    // 计算活动优惠价格
    fun discountActivityPrice(): BigDecimal {
        // A null config or any type other than "1" or "2" yields zero. Example: with a
        // working-hours base of 200 and a rate of 0.15, type "1" gives 30.
        return when (gcDiscountActivityConfig?.type) { // 活动类型 1 工时优惠，2 全单优惠
            "1" -> { // 只优惠工时
                preferentialWorkingHoursPrice().multiply(rateDiscountActivity)
            }
            "2" -> { // 优惠套餐（工时与配件）
                preferentialTotalPrice().multiply(rateDiscountActivity)
            }
            else -> {
                BigDecimal.ZERO
            }
        }
    }

    /**
     * The first `when` branch whose eligibility checks all pass is the one taken, so the three-way
     * case must come before the pairs and the pairs before the single cases. Each check reads the
     * flag and then queries `AccountManager`.
     */
    fun calculateDiscountAmount() {
        when {
            // Example: base 200, staff rate 0.1 gives 20, vip 0.2 gives 40, activity 30. The vip
            // branch wins, setting the discount and `vipPrefPrice` to 40 and clearing the other
            // two prices.
            owner999vipDiscount() && ownerStaffAuthDiscount() && ownerActivityDiscount() -> {
                // 1. 计算员工认证优惠 价格
                val staffAuthDiscountPrice = preferentialWorkingHoursPrice().multiply(rateStaffAuth)
                // 2. 计算999vip 优惠价格
                val dicount999vipPrice = preferentialWorkingHoursPrice().multiply(rate999vip)
                // 3. 计算活动优惠 价格
                val discountActivityPrice = discountActivityPrice()

                // The largest of the three always satisfies one condition, so one branch always
                // runs. `>=` uses `compareTo`, and on ties the activity wins first, then staff.
                when {
                    discountActivityPrice >= dicount999vipPrice && discountActivityPrice >= staffAuthDiscountPrice -> {
                        // 活动优惠最高级
                        amountHourFeeDiscount = discountActivityPrice

                        // Clearing the losing prices keeps only the winning discount visible.
                        vipPrefPrice = null
                        staffPrefPrice = null
                        // 最后显示
                        this.discountActivityPrice = discountActivityPrice
                    }
                    // Reached only when the activity is strictly below the staff price.
                    staffAuthDiscountPrice >= dicount999vipPrice && staffAuthDiscountPrice >= discountActivityPrice -> {
                        // 员工认证最高级
                        amountHourFeeDiscount = staffAuthDiscountPrice

                        vipPrefPrice = null
                        staffPrefPrice = staffAuthDiscountPrice
                        // 最后显示
                        this.discountActivityPrice = null
                    }
                    // Reached only when vip is strictly above both other prices.
                    dicount999vipPrice >= staffAuthDiscountPrice && dicount999vipPrice >= discountActivityPrice -> {
                        // 999vip 最高级
                        amountHourFeeDiscount = dicount999vipPrice

                        vipPrefPrice = dicount999vipPrice
                        staffPrefPrice = null
                        // 最后显示
                        this.discountActivityPrice = null
                    }
                }
            }
            // The three-way branch and this pair leave `hourlyWageDiscountAmountVisible`
            // unchanged, so it keeps any earlier value.
            owner999vipDiscount() && ownerActivityDiscount() -> {
                // 1. 计算999vip 优惠价格
                val dicount999vipPrice = preferentialWorkingHoursPrice().multiply(rate999vip)
                // 2. 计算活动优惠 价格
                val discountActivityPrice = discountActivityPrice()
                // A tie goes to the activity discount.
                if (discountActivityPrice >= dicount999vipPrice) {
                    // 活动优惠最高
                    amountHourFeeDiscount = discountActivityPrice
                    vipPrefPrice = null
                    staffPrefPrice = null
                    // 最后显示
                    this.discountActivityPrice = discountActivityPrice
                } else {
                    // 999vip 优惠最高
                    amountHourFeeDiscount = dicount999vipPrice

                    vipPrefPrice = dicount999vipPrice
                    staffPrefPrice = null
                    // 最后显示
                    this.discountActivityPrice = null
                }
            }
            // This pair also leaves `hourlyWageDiscountAmountVisible` as it was.
            ownerStaffAuthDiscount() && ownerActivityDiscount() -> {
                // 1. 计算员工认证优惠 价格
                val staffAuthDiscountPrice = preferentialWorkingHoursPrice().multiply(rateStaffAuth)
                // 2. 计算活动优惠 价格
                val discountActivityPrice = discountActivityPrice()
                // A tie goes to the activity discount.
                if (discountActivityPrice >= staffAuthDiscountPrice) {
                    // 活动优惠最高级
                    amountHourFeeDiscount = discountActivityPrice
                    vipPrefPrice = null
                    staffPrefPrice = null
                    // 最后显示
                    this.discountActivityPrice = discountActivityPrice
                } else {
                    // 计算员工认证优惠
                    amountHourFeeDiscount = staffAuthDiscountPrice

                    vipPrefPrice = null
                    staffPrefPrice = staffAuthDiscountPrice

                    this.discountActivityPrice = null
                }
            }
            // Both discounts multiply the same working-hours base, so comparing the rates picks
            // the larger price without computing both. Equal rates choose 999vip. This branch
            // leaves `discountActivityPrice` as it was.
            owner999vipDiscount() && ownerStaffAuthDiscount() -> {
                // `compareTo` is used here, so scale differences such as 0.2 versus 0.20 do not
                // matter.
                if (rateStaffAuth.compareTo(rate999vip) > 0) {
                    // 员工认证最高级
                    val staffAuthDiscountPrice = preferentialWorkingHoursPrice().multiply(rateStaffAuth)

                    amountHourFeeDiscount = staffAuthDiscountPrice

                    vipPrefPrice = null
                    staffPrefPrice = staffAuthDiscountPrice
                } else {
                    // 999vip 最高级
                    val dicount999vipPrice = preferentialWorkingHoursPrice().multiply(rate999vip)

                    amountHourFeeDiscount = dicount999vipPrice

                    vipPrefPrice = dicount999vipPrice
                    staffPrefPrice = null
                }
                // Only this pair, the single-discount branches and `else` set the visibility flag.
                hourlyWageDiscountAmountVisible = true
            }
            // 单独处理的情况
            ownerActivityDiscount() -> {
                // 1. 计算活动优惠 价格
                val discountActivityPrice = discountActivityPrice()
                // 计算活动优惠
                amountHourFeeDiscount = discountActivityPrice

                vipPrefPrice = null
                staffPrefPrice = null

                // Only branches involving the activity write `this.discountActivityPrice`. The
                // staff-only, vip-only and `else` branches keep its previous value.
                this.discountActivityPrice = discountActivityPrice
                hourlyWageDiscountAmountVisible = true
            }
            ownerStaffAuthDiscount() -> {
                // 1. 计算员工认证优惠 价格
                val staffAuthDiscountPrice = preferentialWorkingHoursPrice().multiply(rateStaffAuth)
                // 计算员工优惠
                amountHourFeeDiscount = staffAuthDiscountPrice

                vipPrefPrice = null
                staffPrefPrice = staffAuthDiscountPrice

                hourlyWageDiscountAmountVisible = true
            }
            owner999vipDiscount() -> {
                val dicount999vipPrice = preferentialWorkingHoursPrice().multiply(rate999vip)
                // 计算 999vip 优惠
                amountHourFeeDiscount = dicount999vipPrice

                vipPrefPrice = dicount999vipPrice
                staffPrefPrice = null

                hourlyWageDiscountAmountVisible = true
            }
            else -> {
                // With no eligible discount, `actuallyPaid` equals the plain sum of `preferential`
                // prices.
                amountHourFeeDiscount = BigDecimal.ZERO

                vipPrefPrice = null
                staffPrefPrice = null

                hourlyWageDiscountAmountVisible = false
            }
        }
    }

    /**
     * Each eligibility check needs both the order's own flag and a condition read from
     * `AccountManager`'s singleton, queried anew on every call.
     */
    fun owner999vipDiscount() = is999vip && AccountManager.getInstance().isEquity()
    fun ownerActivityDiscount() = isDiscountActivity && AccountManager.getInstance().isDiscountAuthorized()
    fun ownerStaffAuthDiscount() = isStaffAuth && AccountManager.getInstance().isCertifiedInterest()
}
