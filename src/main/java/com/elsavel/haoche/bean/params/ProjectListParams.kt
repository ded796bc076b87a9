/*
 * Filters for a paged project list: status, category, project name and search text.
 */
package com.elsavel.haoche.bean.params

import com.elsavel.model.entity.PageParamsBase

data class ProjectListParams(
        var status: String? = null,
        var projectCatId: String? = null,
        var projectName: String? = null,
        var searchValue: String? = null
) : PageParamsBase()
