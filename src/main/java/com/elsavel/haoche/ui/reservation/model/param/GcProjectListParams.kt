/*
 * Paged query parameters that filter a project list by category, tenant and search text.
 */
package com.elsavel.haoche.ui.reservation.model.param

import com.elsavel.model.entity.PageParamsBase

data class GcProjectListParams(
        var projectCatId: String? = "",
        var tenantId: String? = null,
        var searchName: String? = null,
) : PageParamsBase()
