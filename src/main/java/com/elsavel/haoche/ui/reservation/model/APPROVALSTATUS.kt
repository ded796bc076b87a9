package com.elsavel.haoche.ui.reservation.model

/**
 * Pass and fail approval outcomes, each carrying a display title.
 */
enum class APPROVALSTATUS(val title:String) {
    PASS("通过"),
    FAIL("不通过")
}
