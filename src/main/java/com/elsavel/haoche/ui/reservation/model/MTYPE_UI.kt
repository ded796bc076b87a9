/*
 * Defines list tabs, each pairing a title with the raw status codes, kept as strings, that the tab
 * covers.
 */
package com.elsavel.haoche.ui.reservation.model

enum class MTYPE_UI(val status: Array<String?>?, val title: String) {
    /**
     * ALL has a null status array, so any code reading status must handle null for this tab.
     */
    ALL(null, "全部"),
    RESERVATION_FORM(arrayOf("0"), "预约单"),
    /**
     * Uses the same "0" status as RESERVATION_FORM, so status alone cannot tell these two tabs
     * apart.
     */
    MAIKA(arrayOf("0"), "麦卡退换车"),
    UNDER_REVIEW_PT(
        arrayOf(
            "2", "3", "4",
            "-41", "-42", "-43", "-44", "-45",
            "21"
        ), "审核中"
    ),
    TO_BE_EDITED(arrayOf("1"), "待编辑"),
    UNDER_CONSTRUCTION(arrayOf("5"), "施工中"),//施工中
    PICK_UP_AUDIT(arrayOf("51"), "取车审核"),//取车审核
    TO_BE_CHECKED_FOR_VIDEO(arrayOf("6"), "待视频检查"),
    PENDING_SETTLEMENT(arrayOf("7"), "待转结算"),
    TRANSFER_SETTLEMENT_REVIEW(arrayOf("8", "12", "81", "82"), "转结算审核"),
    SETTLED(arrayOf("9", "10", "11"), "已结算");
}
