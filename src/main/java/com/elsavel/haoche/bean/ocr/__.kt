/*
 * Wraps a single nullable words string, so callers must handle its absence.
 */
package com.elsavel.haoche.bean.ocr

data class 住址(
    val words: String?
)
