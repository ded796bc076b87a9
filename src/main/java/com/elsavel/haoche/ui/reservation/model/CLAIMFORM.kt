package com.elsavel.haoche.ui.reservation.model

/**
 * Claim-form stages, each pairing a numeric status code (0, 3, 4) with a display title.
 */
enum class CLAIMFORM(val status:Int, val title:String) {
    RESERVATION_FORM(0,"预约单"),
    TO_BE_CONFIRMED(3,"待确认"),
    COMPLETED(4,"已完成")
}
