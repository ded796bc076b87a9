/*
 * Describes a rectangle by its top-left corner and size; the right edge is left + width, e.g. 10 +
 * 30 = 40.
 */
package com.elsavel.haoche.bean.ocr

data class Location(val height: Int, val left: Int, val top: Int, val width: Int)
