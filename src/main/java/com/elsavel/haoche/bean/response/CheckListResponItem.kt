/*
 * Holds one checklist record with every field nullable, including a nested list of
 * CtProjectChecklistSon entries, and exposes its name through displayName.
 */
package com.elsavel.haoche.bean.response

data class CheckListResponItem(
    val Id: String?,
    val createBy: String?,
    val createName: String?,
    val createTime: String?,
    val ctProjectChecklistSonList: List<CtProjectChecklistSon>?,
    val delFlag: String?,
    // Own JVM getter name, since getId() already belongs to Id
    @get:JvmName("getIdValue")
    val id: Int?,
    val idList: String?,
    val isCommon: String?,
    val libraryId: String?,
    val name: String?,
    val remark: String?,
    val searchValue: String?,
    val siteId: String?,
    val sonSum: String?,
    val sort: String?,
    val sourceName: String?,
    val status: String?,
    val sysStatus: Boolean?,
    val systemId: String?,
    val tenantId: String?,
    val updateBy: String?,
    val updateName: String?,
    val updateTime: String?,
    val updateType: String?
) {
    /**
     * Returns name unchanged, so callers get null whenever name is missing.
     */
    fun displayName(): String? {
        return name
    }
}
