/*
 * HeaderItem list entry whose icon resolves to either a resource int or a string.
 */
package com.elsavel.haoche.bean

import app.recycler.HeaderItem

data class FunctionSectionEntity(
    val path: String,
    val menuName: String,
    val icon: String? = null,
    val iconRes: Int? = null,
    override val isHeader: Boolean = false,
) : HeaderItem {

    fun icon(): Any? {
        // An iconRes of 0 counts as unset and falls back to icon, so the Any? result is an Int or
        // a String.
        if (iconRes == null || iconRes == 0) {
            return icon
        }
        return iconRes
    }
}
