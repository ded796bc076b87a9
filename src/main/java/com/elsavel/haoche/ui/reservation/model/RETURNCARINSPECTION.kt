/*
 * Pairs each inspection stage with an integer status code and a display title.
 */
package com.elsavel.haoche.ui.reservation.model

enum class RETURNCARINSPECTION(
    val status: Int,
    val title: String,
) {

    RESERVATION_FORM(0, "预约单"),
    TO_BE_CONFIRMED(3, "待确认"),
    COMPLETED(4, "已完成"),
}
