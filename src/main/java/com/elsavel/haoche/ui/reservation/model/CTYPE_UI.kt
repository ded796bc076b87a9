package com.elsavel.haoche.ui.reservation.model

/**
 * The same three stages as CLAIMFORM, with each status held as a one-element string array.
 */
enum class CTYPE_UI(val status:Array<String>, val title:String) {
    RESERVATION_FORM(arrayOf("0"),"预约单"),
    TO_BE_CONFIRMED(arrayOf("3"),"待确认"),
    COMPLETED(arrayOf("4"),"已完成"),
}
