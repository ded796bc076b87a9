/*
 * Holds a payment terminal's merchant and terminal codes, with paymentType defaulting to "11".
 */
package com.elsavel.haoche.bean.response

data class BoxPayResp(
    val name: String? = null,
    val merchantCode: String? = null, // 商户号
    val terminalCode: String? = null, // 终端号

    var paymentType: String = "11"
)
