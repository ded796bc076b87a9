/*
 * Holds one dictionary entry from a response and exposes it as a NamedValue, where the name, the
 * value and the string form all come from dictLabel.
 */
package com.elsavel.haoche.bean.response

import app.model.NamedValue

data class DictInfo(
    var dictValue: String? = null,
    var dictCode: String? = null,
    var dictType: String? = null,
    var dictLabel: String? = null,
    var dictSort: String? = null,
    var isDefault: String? = null,
    var status: String? = null,
    var sysStatus: Boolean? = null,
    var createTime: String? = null,
    var default: Boolean? = null,
    var editText: String? = null,
) : NamedValue {
    override fun getName(): String {
        return toString()
    }

    /**
     * Returns the label, not dictValue, so the value matches the name.
     */
    override fun getValue(): String {
        return toString()
    }

    /**
     * Uses fixed placeholder text when dictLabel is null.
     */
    override fun toString(): String {
        return dictLabel ?: "空"
    }
}
