/*
 * Carries the signed parameters for a payment as nullable strings that default to null. JSON keys
 * come from SerializedName where it is given, and otherwise from the property name.
 */
package com.elsavel.haoche.bean.response

import com.google.gson.annotations.SerializedName

/**
 * package is a Kotlin keyword, so that JSON key is mapped onto packageValue instead.
 */
data class PayInfo(
    @SerializedName("appid")
    var appid: String? = null,
    @SerializedName("partnerid")
    var partnerid: String? = null,
    @SerializedName("prepayid")
    var prepayid: String? = null,
    @SerializedName("noncestr")
    var noncestr: String? = null,
    var timestamp: String? = null,
    @SerializedName("package")
    var packageValue: String? = null,
    var sign: String? = null,
    var orderNumber: String? = null,
    var body: String? = null,
    var success: String? = null
)
