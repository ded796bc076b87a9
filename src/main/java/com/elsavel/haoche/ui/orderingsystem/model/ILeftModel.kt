/*
 * Describes an entry with a mutable title string and value string.
 */
package com.elsavel.haoche.ui.orderingsystem.model

interface ILeftModel {
    var title: String
    var value: String
}
