/*
 * Holds one project category parsed by Gson, which accepts either projectCatId or id, and either
 * projectCatName or label. The same object serves as a selectable Classification and as a list
 * header over its children.
 */
package com.elsavel.haoche.bean.response

import com.elsavel.haoche.bean.Classification
import com.google.gson.annotations.SerializedName
import app.recycler.HeaderItem

data class ProjectClassificationResponse(
    val children: List<Children>? = null,
    @SerializedName(value = "projectCatId", alternate = ["id"]) val id: String? = null,
    var isSelect: Boolean = false,
    @SerializedName(value = "projectCatName", alternate = ["label"]) val label: String? = null,
    val status: String? = null
) : Classification, HeaderItem {

    // Classification
    override fun displayId(): String? {
        return id
    }

    override fun displayName(): CharSequence {
        // A missing label is shown as empty text rather than null.
        return label ?: ""
    }

    // HeaderItem
    override val isHeader: Boolean get() {
        // A category heads the rows of its sub-types (children).
        return true
    }

    override val itemType: Int get() {
        // Keeps HeaderItem's default row type.
        return super<HeaderItem>.itemType
    }

}
