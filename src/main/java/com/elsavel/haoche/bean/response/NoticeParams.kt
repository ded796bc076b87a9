/*
 * Carries an optional mall order id from a notice payload.
 */
package com.elsavel.haoche.bean.response

data class NoticeParams(
    /*订单id*/
    val mallOrderId: String?
)
