/*
 * Immutable value holder for one message class entry; every field is nullable, so any of them may
 * be absent.
 */
package com.elsavel.haoche.bean.response

data class MessageClassListResponseItem(
    val dictCode: String?,
    val dictDataName: String?,
    val dictPicture: String?,
    val count: Int?
)
