/*
 * Opens a clicked banner by passing it and the context to NavigationHelper.openBanner.
 */
@file:JvmName("BannerResponseKt")

package com.elsavel.haoche.bean

import android.content.Context
import app.navigation.NavigationHelper

fun BannerResponse.onClick(context: Context) {
    NavigationHelper.openBanner(context, this)
}
