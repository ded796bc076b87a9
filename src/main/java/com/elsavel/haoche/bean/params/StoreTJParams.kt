/*
 * Holds dateType and type; @Parcelize lets instances travel in Android Bundles and Intents.
 */
package com.elsavel.haoche.bean.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreTJParams(var dateType: String? = null, var type: String? = null) : Parcelable
