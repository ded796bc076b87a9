/*
 * Paged request parameters whose two ids default to empty, not null.
 */
package com.elsavel.haoche.bean.params

import com.elsavel.model.entity.PageParamsBase

data class MemberCardCheckRecordParams(val memberId: String? = ""/* 会员卡号  */, val ownerId: String? = ""/* 车主*/) :
    PageParamsBase()
