/*
 * Carries one membership card consumption record. The constructor fills the VipCardConsumerRecord
 * properties and also adds creator, item, member and owner fields, which are not overrides, so the
 * interface does not declare them.
 */
package com.elsavel.haoche.bean.response

import com.elsavel.haoche.bean.VipCardConsumerRecord

class VipCardConsumerRecordResponse(

    /**
     * 本次消耗次数
     */
    override var consumeNumber: Int,
    val createBy: Any,
    /**
     * 创建时间
     */
    override var createTime: String,
    val itemId: String,
    /**
     * 项目名称，项目短文本
     */
    override var itemName: String,
    val memberId: String,
    override var mode: Int,
    val ownerId: String,
    override var memberName: String,
    override var numbers: String,
    override var surplusNumber: String,
    override var deductionPrice: String,
    override var memberType: String
) : VipCardConsumerRecord {
}
