/*
 * Menu entry holding a required name plus optional id and icon resource ints.
 */
package com.elsavel.haoche.bean

data class FunctionEntity(
    val idRes: Int? = null,
    val menuName: String,
    val iconRes: Int? = null,
)
