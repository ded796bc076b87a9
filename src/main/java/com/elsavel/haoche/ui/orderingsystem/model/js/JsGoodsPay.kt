/*
 * Parcelable goods-payment payload with a total price and goods grouped by warehouse. Its two
 * methods flatten those groups into one list, either plain or with a Header before each
 * warehouse's goods.
 */
package com.elsavel.haoche.ui.orderingsystem.model.js

import android.os.Parcelable
import com.elsavel.haoche.ui.orderingsystem.model.Header
import kotlinx.parcelize.Parcelize
import app.recycler.HeaderItem

@Parcelize
data class JsGoodsPay(
    val TotalPrice: String? = "",
    val goods: List<Warehouse>? = listOf(),
    val sourceType: String? = null
) : Parcelable {

    /**
     * Null goods or a null per-warehouse list is skipped, giving an empty list.
     */
    fun getGoodsList(): List<Good> {
        val result = mutableListOf<Good>()
        this.goods?.forEach { warehouse ->
            warehouse.catGoodsListResultList?.forEach {
                result.add(it)
            }
        }
        return result
    }

    // Goods grouped by warehouse, each group preceded by a header with the warehouse name
    fun getGoodsListWithHeader(): List<HeaderItem> {
        val result = mutableListOf<HeaderItem>()
        this.goods?.forEach { warehouse ->
            result.add(Header(isHeader = true, title = warehouse.warehouseName ?: ""))
            warehouse.catGoodsListResultList?.forEach {
                result.add(it)
            }
        }
        return result
    }
}
