/*
 * Holds ten nullable String properties without defaults, so each must be passed when constructing,
 * though null is accepted.
 */
package com.elsavel.haoche.bean.response

data class ContractPartTenantResponse(
  val createTime: String?,
  val regionNickName: String?,
  val regionSysUserId: String?,
  val regionUserName: String?,
  val salesmanNickName: String?,
  val salesmanSysUserId: String?,
  val salesmanUserName: String?,
  val tenantId: String?,
  val tenantNick: String?,
  val tenantNum: String?
)
