/*
 * Defines goods that implementers must make Parcelable, with title, price, nullable quantity,
 * specification list and an optional bitmap alongside the image URL.
 */
package com.elsavel.haoche.ui.orderingsystem.model

import android.graphics.Bitmap
import android.os.Parcelable
import android.text.SpannedString

/*
 * 商品接口
 */
interface GoodsModel : Parcelable {
    var title: String
    var type: String?
    var imageUrl: String
    var price: String
    var commodityNumber: Int?
    val commodityId: Long
    var spannableString: SpannedString?
    val productNo: String?
    val whetherProduct: String?
    var specificationList: MutableList<Specification>?
    var bp: Bitmap?
}
