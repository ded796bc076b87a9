/*
 * Login request parameters; every field is nullable and defaults to null.
 */
package com.elsavel.haoche.bean.params

import androidx.annotation.Keep

/**
 * Keep stops shrinkers removing or renaming this class.
 */
@Keep
data class LoginParams(var phone: String? = null,
                       var passWord: String? = null,
                       var code: String? = null,
                       var phoneCode: String? = null,
                       var password: String? = null
)
