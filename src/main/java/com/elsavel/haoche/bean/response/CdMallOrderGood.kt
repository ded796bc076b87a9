/*
 * Holds one goods line of a mall order as response data, with its listed service entries and a
 * coefficient map read through IdDeserializer; displyCoefficientStr renders that map as one
 * display string.
 */
package com.elsavel.haoche.bean.response

import java.util.LinkedHashMap

import com.google.gson.annotations.JsonAdapter

data class CdMallOrderGood(
    val activityPrice: Double?,
    val cdMallOrderGoodsServers: List<CdMallOrderGoodsServer>?,
    @JsonAdapter(value = IdDeserializer::class)
    val coefficientStr: LinkedHashMap<String,String>?,
    val createBy: Any?,
    val createTime: String?,
    val delFlag: Int?,
    val goodsLogo: String?,
    val goodsName: String?,
    val isMain: String?,
    val isServer: String?,
    val mallCartId: Any?,
    val mallId: Int?,
    val mallOrderGoodsId: String?,
    val mallOrderId: String?,
    val mallSkuId: Int?,
    val num: Int,
    val originalPrice: Double?,
    val productSpecs: String?,
    val serverPriceAll: Double?,
    val updateBy: Any?,
    val updateTime: Any?
) {
    /** Joins every coefficient entry as "key：value", padded with two spaces on each side. */
    fun displyCoefficientStr(): String {
        // Stays empty when coefficientStr is null or has no entries.
        var str = ""
        coefficientStr?.let {
            // LinkedHashMap iteration keeps insertion order, so {a=1, b=2} yields "  a：1    b：2
            // ", the adjacent pads putting four spaces between entries.
            it.forEach { (key, value) ->
                str += "  $key：$value  "
            }
        }
        return str
    }
}
