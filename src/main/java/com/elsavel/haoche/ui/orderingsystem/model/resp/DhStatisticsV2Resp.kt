/*
 * Holds two nullable counts, coupons and favorites, each defaulting to 0.
 */
package com.elsavel.haoche.ui.orderingsystem.model.resp

data class DhStatisticsV2Resp(
    val numberOfCoupons: Int? = 0,
    val numberOfFavorites: Int? = 0
)
