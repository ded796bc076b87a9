/*
 * Groups order, owner and fleet ids, accident and warranty flags as strings, and the part and
 * project response lists into one object; every field defaults to null.
 */
package com.elsavel.haoche.bean.params

import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.bean.response.ReplacementResponse

data class ComputePriceParams(
	var ownerId: String? = null,
	var fleetId: String? = null,
	var isAccident: String? = null,
	var isWarranty: String? = null,
	var orderId: String? = null,
	var orderPartList: List<ReplacementResponse>? = null,
	var orderProjectList: List<ProjectResponse>? = null
)
