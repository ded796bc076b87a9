/*
 * Describes one part category, exposing catId as its id and catName as its name through both
 * implemented interfaces.
 */
package com.elsavel.haoche.bean.response

import com.elsavel.haoche.bean.Classification
import app.model.NamedValue

data class PartClassificationResponse(
    val catId: String? = null,
    val catName: String? = null,
    val createTime: String? = null,
    val status: String? = null,
    val sysStatus: Boolean? = null
) : Classification, NamedValue {

    override fun displayId(): String? {
        return catId
    }

    override fun displayName(): CharSequence {
        return catName ?: ""
    }

    override fun getName() = displayName().toString()

    /**
     * Unlike displayId, which passes a null catId through, this returns an empty string.
     */
    override fun getValue() = displayId() ?: ""

    override fun toString(): String {
        return if (catName == null) "" else catName!!
    }
}
