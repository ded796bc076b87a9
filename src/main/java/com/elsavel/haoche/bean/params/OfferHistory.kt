/*
 * Pairs a tire coupon id with its discounted price, parcelable so it can be put in a Bundle.
 */
package com.elsavel.haoche.bean.params

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OfferHistory(
        var tireCouponId: String?,
        var discountedPrice: String?
) : Parcelable
