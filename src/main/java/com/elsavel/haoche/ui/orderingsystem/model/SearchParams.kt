/*
 * Search request with an optional name and a required sort type, extending PageParamsBase.
 */
package com.elsavel.haoche.ui.orderingsystem.model

import androidx.annotation.Keep

import com.elsavel.model.entity.PageParamsBase

@Keep
data class SearchParams(
    var searchName: String?,
    var sortType: String
) : PageParamsBase()
