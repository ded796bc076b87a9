/*
 * Holds one integer corner point; WordsResult keeps a list of these.
 */
package com.elsavel.haoche.bean.ocr

data class VertexesLocation(val x: Int, val y: Int)
