/*
 * Models a merchant's profile from a response, with every field nullable and defaulting to empty,
 * zero or null, plus a list of business entities. Computed members find the entity flagged as
 * default, give its name, and tell whether more than one entity is listed.
 */
package com.elsavel.haoche.bean.response

data class JudgeBusinessResp(

    // //商家联系人
    val storeContacts: String? = "",

    // 商家id
    val storeId: String? = "",
    // 地址
    val address: String? = "",

    // //金额
    val amount: String? = null,

    val area: String? = null,

    // //备用电话
    val backPhone: String? = "",

    // //余额
    val balance: String? = null,

    // //余额小于
    val balanceLower: String? = null,

    // //关店时间
    val closeTime: String? = "",

    val creditDeposit: String? = "",

    // 删除标志
    val delFlag: Int? = 0,

    // //到期时间
    val expirationTime: Int? = 0,

    // 年付
    val isAnnually: String? = "",

    //主体类型
    val isBusinessEntity: Int? = 0,

    val isCreditDeposit: String? = "",
    val isEquity: String? = "",

    // 是否隐藏号码
    val isHideNum: String? = "",

    //--库存管控
    val isInventoryControl: Int? = 0,

    val isMaintain: String? = "",

    val isRepair: String? = "",

    val isReview: String? = "",

    // 自定义标签
    val labels: String? = "",

    // 	//纬度
    val latitude: String? = "",

    // 门店LOGO
    val logo: String? = "",

    // //经度
    val longitude: String? = "",

    // 商家名称
    val name: String? = "",

    // 	//账号池
    val numPool: String? = "",

    // 营业时间
    val openTime: String? = "",

    // //联系方式
    val phone: String? = "",

    val photo: String? = "",

    val remoteGcBusinessEntityList: List<RemoteGcBusinessEntity>? = emptyList(),

    // 评级
    val score: String? = "",

    // 商家类型
    val type: String? = "",
) {
    /**
     * Yields the first entity in list order whose isDefault is 1. Flags [0, 1, 1] give the second
     * item; a null list, an empty list or no match gives null.
     */
    val defaultItem: RemoteGcBusinessEntity?
        get() {
            remoteGcBusinessEntityList?.let {
                // forEach is inline, so return item exits the getter at the first match.
                it.forEach { item ->
                    if (item.isDefault == 1) return item
                }
            }
            return null
        }

    /**
     * Empty string when there is no default entity or its name is null.
     */
    val defaultItemName: String get() = defaultItem?.businessEntityName ?: ""

    fun hasMoreOne(): Boolean {
        // A null list counts as size 0, so only two or more entries give true.
        return (remoteGcBusinessEntityList?.size ?: 0) > 1
    }
}
