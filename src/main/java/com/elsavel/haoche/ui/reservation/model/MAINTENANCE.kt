/*
 * Maps each integer status code of a maintenance order to an enum constant with a display title.
 * Codes do not follow declaration order: the pre-construction reviews use -41 to -45, and codes
 * such as 21, 51, 81 and 82 sit among the others. Codes 9, 10 and 11 share one title.
 */
package com.elsavel.haoche.ui.reservation.model

enum class MAINTENANCE(val status: Int, val title: String) {
    RESERVATION_FORM(0, "预约单"),
    TO_BE_EDITED(1, "待编辑"),
    UNDER_REVIEW_PT(2, "云杉开单审核"),
    UNDER_REVIEW_MAIKA(21, "开单审核"),
    UNDER_REVIEW_CG(3, "待车管审核"),
    UNDER_REVIEW_HYDW(4, "待合约单位审核"),
    //施工前运营专员审核
    UNDER_REVIEW_ZCZY(-41, "施工前运营专员审核"),
    //施工前城市经理审核
    UNDER_REVIEW_ZCZJ(-42, "施工前城市经理审核"),
    //施工前战区资产专员审核
    UNDER_REVIEW_ZCZJL(-43, "施工前战区资产专员审核"),
    //待战区资产负责人审核
    UNDER_REVIEW_ZZ(-44, "待战区资产负责人审核"),
    //待战区总监审核
    UNDER_REVIEW_ZQ(-45, "待战区总监审核"),
    UNDER_CONSTRUCTION(5, "施工中"),
    PICK_UP_AUDIT(51, "取车审核"),
    TO_BE_CHECKED_FOR_VIDEO(6, "整备完工待视频检查"),
    PENDING_SETTLEMENT(7, "维修完成待转结算"),
    TRANSFER_SETTLEMENT_REVIEW(8, "转结算待运营专员审核"),
    SETTLED(9, "已结算"),
    SETTLED1(10, "已结算"),
    SETTLED2(11, "已结算"),
    TRANSFER_SETTLEMENT_CONTRACTUNIT(12, "转结算待合约单位总部审核"),
    TRANSFER_SETTLEMENT_PREPARATION_AUDIT(81, "待资产整备专员审核"),
    TRANSFER_SETTLEMENT_INCIDENT_AUDIT(82, "待资产事故专员审核");

    companion object {
        /**
         * A null integer never equals any constant's status.
         */
        fun isEqual(integer: Int?, enum: MAINTENANCE) = integer == enum.status

        /**
         * Compares raw codes numerically, not by declaration order, so isLessThan(-41,
         * UNDER_CONSTRUCTION) and isGreaterThan(21, UNDER_CONSTRUCTION) are both true.
         */
        fun isLessThan(i: Int, enum: MAINTENANCE) = i < enum.status

        fun isGreaterThan(i: Int, enum: MAINTENANCE) = i > enum.status

        fun isNotEqual(i: Int, enum: MAINTENANCE) = i != enum.status
    }
}
