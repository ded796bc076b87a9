/*
 * Popup response whose isPopup defaults to false in the constructor; the bill id and content may
 * be null.
 */
package com.elsavel.haoche.ui.orderingsystem.model.resp

data class SxPopupResp(
        val isPopup: Boolean = false,
        val sxcreditcycleBillId: String?,
        val content: String?
)
