/*
 * Holds counts and prices as nullable strings plus two CtOrderListResult lists; every property
 * defaults to null, so any of them may be left out.
 */
package com.elsavel.haoche.bean.response

data class ContractCarStatisticsResponse(
  val settleNum: String? = null,
  val partPrice: String? = null,
  val settlePrice: String? = null,
  val pendingSettlementPrice: String? = null,
  val ctOrderPrice: String? = null,
  val ctOrderNum: String? = null,
  val billingList: List<CtOrderListResult>? = null,
  val maintainerList: List<CtOrderListResult>? = null
)
