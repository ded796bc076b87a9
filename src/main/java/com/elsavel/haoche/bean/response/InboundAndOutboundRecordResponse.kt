/*
 * Holds one stock-in or stock-out record from the server and adapts it to
 * InboundAndOutboundRecord, so display code reads its fields through the interface methods.
 */
package com.elsavel.haoche.bean.response

import com.elsavel.haoche.bean.InboundAndOutboundRecord

/**
 * 入库记录和出库记录
 */
data class InboundAndOutboundRecordResponse(
    val amount: String?,
    val createTime: String?,
    val operateName: String?,
    val delFlag: String?,
    val part: String?,
    val supplierId: String?,
    val sysStatus: Boolean?,
    val tenantId: String?,
    val type: String?,
    val warehouseId: String?,
    val warehouseName: String?,
    val warehouseOrderNo: String?
) : InboundAndOutboundRecord {
    override fun displayOrderNumber(): CharSequence? = warehouseOrderNo

    /**
     * Part, warehouse name and type fall back to an empty string when null, while order number,
     * amount, creation time and operator are passed through as null.
     */
    override fun displayReplacement(): String = part ?: ""

    override fun displayMoney(): String? = amount

    override fun displayWarehouseName(): String = warehouseName ?: ""

    override fun displayOperationType(): String = type ?: ""

    override fun displayCreationTime(): CharSequence? = createTime

    override fun displayOperator(): String? = operateName
}
