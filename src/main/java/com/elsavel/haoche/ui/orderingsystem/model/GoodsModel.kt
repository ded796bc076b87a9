package com.elsavel.haoche.ui.orderingsystem.model

import android.graphics.Bitmap
import android.os.Parcelable
import android.text.SpannedString

/*
 * 商品接口
 */
interface GoodsModel : Parcelable {
    /**
     * Implementations must also be Parcelable; prices are carried as strings, not numbers.
     */
    fun getTitle(): String
    fun getType(): String
    fun getImageUrl(): String
    fun getPrice(): String
    /**
     * Count may be null, which is distinct from zero.
     */
    fun getCommodityNumber(): Int?
    fun getCommodityId(): Long
    fun getSpannableString(): SpannedString?
    fun getProductNo(): String?
    fun getWhetherProduct(): String?
    fun getSpecificationList(): MutableList<Specification?>?
    fun setImageUrl(url: String)
    fun setSpannableString(spn: SpannedString?)
    fun setTitle(title: String)
    fun setPrice(price: String)
    fun setCommodityNumber(number: Int?)
    fun setType(type: String)
    fun setSpecificationList(list: MutableList<Specification?>?)
    /**
     * Bitmap is held alongside the image URL.
     */
    fun setBp(bp: Bitmap?)
    fun getBp(): Bitmap?
}
