package com.elsavel.haoche.ui.orderingsystem.model

/**
 * A title and value pair, both read and written as strings.
 */
interface ILeftModel {
    fun setTitle(str: String)
    fun setValue(str: String)
    fun getTitle(): String
    fun getValue(): String
}
