/*
 * Pairs an id, label and status; isHeader is always false here.
 */
package com.elsavel.haoche.bean.response

import app.recycler.HeaderItem

data class Children(
    val id: String,
    val label: String,
    val status: String
) : HeaderItem {
    override val isHeader: Boolean get() {
        return false
    }

}
