/*
 * Holds a flat record of owner-profile values, every one nullable and defaulting to null, so an
 * instance can be built with no arguments and only the known fields set.
 */
package com.elsavel.haoche.bean.params

/**
 * Being a data class, its equality, hashCode, toString and copy all cover every constructor
 * property. Only id is an Int and only sysStatus is a Boolean; all the rest are Strings, so dates
 * and amounts are kept unparsed.
 */
data class ModifyOwnerInfo(
    var address: String? = null,
    var addressDetail: String? = null,
    var amount: String? = null,
    var birthday: String? = null,
    var createBy: String? = null,
    var createName: String? = null,
    var createTime: String? = null,
    var customerStatus: String? = null,
    var customerType: String? = null,
    var delFlag: String? = null,
    var grade: String? = null,
    var growth: String? = null,
    var headPortrait: String? = null,
    var id: Int? = null,
    var integral: String? = null,
    var libraryId: String? = null,
    var officialAccount: String? = null,
    var otherContacts: String? = null,
    var ownerId: String? = null,
    var ownerName: String? = null,
    var ownerSource: String? = null,
    var ownerType: String? = null,
    var phone: String? = null,
    var photo: String? = null,
    var remark: String? = null,
    var searchValue: String? = null,
    var sex: String? = null,
    var siteId: String? = null,
    var sort: String? = null,
    var sysStatus: Boolean? = null,
    var systemId: String? = null,
    var tenantId: String? = null,
    var updateBy: String? = null,
    var updateName: String? = null,
    var updateTime: String? = null,
    var wechatNumber: String? = null
)
