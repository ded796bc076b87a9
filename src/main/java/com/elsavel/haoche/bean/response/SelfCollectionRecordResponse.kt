/*
 * Turns a self-collection record response into the display values that SelfCollectionRecord
 * requires. It maps the status and isExamine codes to labels and replaces nulls with empty
 * strings. A failure reason is shown only for statuses 2 and 4, and is taken from the matching
 * failed check record.
 */
package com.elsavel.haoche.bean.response

import com.elsavel.haoche.bean.SelfCollectionRecord

data class SelfCollectionRecordResponse(
        val businessEntityId: String?,
        val businessEntityName: String?,
        val createTime: String?,
        val creator: String?,
        val id: String?,
        val isExamine: String?,
        val regionSysUserId: String?,
        val remark: String?,
        val salesmanSysUserId: String?,
        val selfProcurementCheckRecordList: List<SelfProcurementCheckRecord>?,
        val selfProcurementPartList: Any?,
        val startCreateTime: Any?,
        val status: String?,
        val supplierId: String?,
        val sysStatus: Boolean?,
        val tenantId: String?,
        val tenantNick: String?,
        val totalCost: String?
) : SelfCollectionRecord {

    /**
     * Only the code "1" shows 否; null or any other value shows 是.
     */
    override fun displayWhetherOrNotToAudit(): String = when (isExamine) {
        "1" -> "否"
        else -> "是"
    }

    override fun displayYwzt(): String = businessEntityName ?: ""

    /**
     * Null or an unlisted status, for example "6", gives an empty label.
     */
    override fun displayOperationType(): String = when (status) {
        "1" -> "业务员审核"
        "2" -> "业务员审核失败"
        "3" -> "区域经理审核"
        "4" -> "区域经理审核失败"
        "5" -> "完成"
        else -> ""
    }

    override fun displayOperator(): String? = creator

    override fun displayCreationTime(): CharSequence? = createTime

    /**
     * True for exactly the two statuses for which displayReasonForFailure looks up a check record.
     */
    override fun showReasonForFailure(): Boolean = status == "2" || status == "4"
    override fun displayReasonForFailure(): CharSequence {
        // Status "2" looks up the failed salesman check (type "1"), status "4" the failed regional manager check (type "2")
        val type = when (status) {
            "2" -> "1"
            "4" -> "2"
            else -> return ""
        }
        // A null list, or a list with no matching failed record, gives an empty reason.
        val first = selfProcurementCheckRecordList
                ?.firstOrNull{it.checkType == type && it.checkStatus == "2"}
        // A matching record whose checkDesc is null also gives an empty reason.
        return first?.checkDesc ?: ""
    }

    override fun displayRemark(): String = remark ?: ""
}
