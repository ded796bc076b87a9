package com.elsavel.haoche.bean

/**
 * 自助领料记录列表
 */
interface SelfCollectionRecord {
    /**
     * 操作人
     */
    fun displayOperator(): String?

    /**
     * 申请状态
     */
    fun displayOperationType(): String

    /**
     * 业务状态
     */
    fun displayYwzt(): String

    /**
     * 是否审核
     */
    fun displayWhetherOrNotToAudit(): String

    /**
     * 备注
     */
    fun displayRemark(): String

    /**
     * 创建时间
     */
    fun displayCreationTime(): CharSequence?

    /**
     * 判断是否显示 驳回理由
     */
    fun showReasonForFailure(): Boolean

    /**
     * 驳回理由
     */
    fun displayReasonForFailure(): CharSequence

}
