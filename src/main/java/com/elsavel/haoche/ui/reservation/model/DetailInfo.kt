/*
 * Immutable list-row model that can be a header, flagged by the overridden isHeader, or a row with
 * name and value; spanCount defaults to 1.
 */
package com.elsavel.haoche.ui.reservation.model

import androidx.annotation.Keep
import app.recycler.HeaderItem

@Keep
data class DetailInfo(
    val plate: String? = null,
    val status: String? = null,
    val name: String? = null,
    val value: String? = null,
    override val isHeader: Boolean = false,
    val spanCount: Int = 1
) : HeaderItem
