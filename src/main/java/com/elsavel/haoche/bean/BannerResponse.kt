/*
 * Holds one banner's fields; toString returns only img, so string conversion yields just the image
 * value.
 */
package com.elsavel.haoche.bean

data class BannerResponse(
    val adsenseDesc: String,
    val adsenseId: String,
    val clickType: String,
    val createBy: String,
    val createTime: String,
    val img: String,
    val sort: String,
    val url: String
) {
    override fun toString(): String {
        return img
    }
}
