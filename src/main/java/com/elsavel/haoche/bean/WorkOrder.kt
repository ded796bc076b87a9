package com.elsavel.haoche.bean

import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.haoche.bean.response.SearchUserInfo
import java.math.BigDecimal

/**
 * The order amount is a BigDecimal, while the working-hours and discount amounts are Strings.
 */
interface WorkOrder {
    var orderStyle: Int //订单类型
    //订单金额
    fun actualPrice(): BigDecimal?

    fun noPlatformPackage(): Boolean //非平台套餐

    fun authorityStatus(): Int

    /**
     * @desc 实收工时金额
     */
    fun discountAmountWorkingHours(): String


    /**
     * @desc 获取车牌号
     */
    fun displayNumberPlate(): CharSequence?

    /**
     * @desc 品牌logo
     */
    fun displayBrandIcon(): String?

    /**
     * @desc 承接人
     */
    fun displayUserName(): CharSequence?

    /**
     * @desc 联系电话
     */
    fun displayUserPhone(): String?

    /**
     * @desc 工单编码
     */
    fun displayOrderId(): String?

    /**
     * @desc 一般是开单时间时间
     */
    fun displayBillingTime(): String?

    fun displayVehicleInfo(): SearchUserInfo?

    fun displayOrderProjectList(): List<ProjectResponse>?

    //备件
    fun displayPartList(): List<ReplacementResponse>?

    /**
     * @desc 获取总计费用 工单 +备件
     */
    fun displayTotalPrice(): CharSequence?

    fun displayType(): String?
    companion object {
        // Status codes are Strings, so compare them with these constants, not ints.
        val ALL = "ALL"// 工单类型
        val UNDER_CONSTRUCTION = "0"//"施工"
        val RECONFIRM = "1"//"再确认"
        val COMPLETED = "2"//"已完工"
        val PENDING = "3"//"挂账中"
        val SETTLED = "4"//"已结算"
        val ABOLISHED = "5"//"已作废"
        // Maps codes "0" to "5" to labels. ALL, null and unknown codes give an empty string.
        fun getTypeStr(type: String?): String {
            return when (type) {
                UNDER_CONSTRUCTION -> "施工中"
                RECONFIRM -> "再确认"
                COMPLETED -> "已完工"
                PENDING -> "挂账中"
                SETTLED -> "已结算"
                ABOLISHED -> "已作废"
                else -> ""
            }
        }
    }

    /**
     * @desc 获取优惠金额
     */
    fun favorableAmount(): String?

    /**
     * @desc 是否是车队 true 是车队 false 非车队
     */
    fun isFleetOpen(): Boolean

    /**
     * @desc 见面人
     */
    var meetMan: String?
    fun holidayEventDiscounts(): String? //节假日活动折扣额
}
