package com.elsavel.haoche.bean

/**
 * 入库、领料记录列表
 */
interface InboundAndOutboundRecord {
    /**
     * 单据号
     */
    fun displayOrderNumber(): CharSequence?

    /**
     * 操作人
     */
    fun displayOperator(): String?

    /**
     * 操作类型
     */
    fun displayOperationType(): String

    /**
     * 仓库名称
     */
    fun displayWarehouseName(): String

    /**
     * 变动人
     */
    fun displayReplacement(): String

    /**
     * 金额
     */
    fun displayMoney(): String?

    /**
     * 创建时间
     */
    fun displayCreationTime(): CharSequence?
}
