/*
 * Exposes a commodity type as an ILeftModel: title reads and writes typeName, and value reads and
 * writes commodityTypeId, so setting either property changes the underlying field.
 */
package com.elsavel.haoche.ui.orderingsystem.model

import androidx.annotation.Keep

@Keep
data class CommodityTypeResp(
    var commodityTypeId: String,
    var typeName: String
) : ILeftModel {
    override var title: String
        get() = typeName
        set(value) {
            typeName = value
        }
    override var value: String
        get() = commodityTypeId
        set(value) {
            commodityTypeId = value
        }
}
