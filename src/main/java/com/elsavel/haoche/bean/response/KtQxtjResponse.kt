/*
 * Carries two nullable string fields, servedNum and allNum, with no parsing.
 */
package com.elsavel.haoche.bean.response

data class KtQxtjResponse(
    val servedNum: String?,
    val allNum: String?
)
