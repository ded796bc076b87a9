/*
 * Holds one store's display data, all as nullable strings, and is Parcelable so it can travel in a
 * Bundle or Intent.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StoreDisplayResult(
    val adress:String?,
    val distance:String?,
    val latitude:String?,
    val logo:String?,
    val longitude:String?,
    val name:String?,
    val phone:String?,
    val photo:String?,
    val score:String?,
    val soldNum:String?,
    val storeId:String?,
    val tenantId:String?

):Parcelable
