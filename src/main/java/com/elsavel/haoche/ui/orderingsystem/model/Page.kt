/*
 * Generic page of results: a list of items plus isRefresh and hasMore flags.
 */
package com.elsavel.haoche.ui.orderingsystem.model

import androidx.annotation.Keep

@Keep
data class Page<T>(
        val data: List<T>,
        val isRefresh: Boolean,
        val hasMore: Boolean,
)
