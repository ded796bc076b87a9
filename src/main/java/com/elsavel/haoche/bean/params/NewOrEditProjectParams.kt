/*
 * Holds the input for creating or editing a project: nullable strings that default to null, plus a
 * list of ReplacementResponse replacement parts. As a comment notes, totalPrices is the
 * working-hours fee plus each replacement part. Being a data class, it still gets equals, hashCode
 * and copy over every constructor field, while toString is overridden.
 */
package com.elsavel.haoche.bean.params

import com.elsavel.haoche.bean.response.ReplacementResponse

/**
 * 新增项目或修改项目的入参
 * billFlag 计件
 * projectCatId 对应projectCatName
 * useFlag0001 环保和卫生
 * useFlag0002 车内美容
 * projectPartList 替换件
 */
data class NewOrEditProjectParams(
        var balancePaymentStatus: String? = null,
        var billFlag: String? = null,
        var discountStatus: String? = null,
        var price: String? = null,
        var projectCatId: String? = null,
        var projectCatName: String? = null,
        var projectId: String? = null,
        var projectName: String? = null,
        var remark: String? = null,
        var useFlag: String? = null, //(0001 环保和卫生 0002 车内美容)
        var status: String? = null, //(订单状态 0001 可用 0002 不可用)
        var workingHours: String? = null, //工时费用
        var totalPrices: String? = null, //总价格（工时费+各个替换件相加）
        var maximumDiscount: String? = null, //最大折扣
        var projectPartList: MutableList<ReplacementResponse>? = null,
        var maintenanceProjectIds: String? = null,//次数少的情况下提醒的项目名称
        var replaceTime: String? = null,
        var replaceKm: String? = null
) {
    // 只输出部分字段
    override fun toString(): String {
        // The text leaves out projectCatName, status, totalPrices, maximumDiscount,
        // maintenanceProjectIds, replaceTime and replaceKm. projectPartList prints through its
        // elements' own toString, or as null.
        return "NewOrEditProjectParams(balancePaymentStatus=$balancePaymentStatus, billFlag=$billFlag, " +
                "discountStatus=$discountStatus, price=$price, projectCatId=$projectCatId, " +
                "projectId=$projectId, projectName=$projectName, remark=$remark, useFlag=$useFlag, " +
                "workingHours=$workingHours, projectPartList=$projectPartList)"
    }
}
