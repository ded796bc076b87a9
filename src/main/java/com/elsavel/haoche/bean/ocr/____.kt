package com.elsavel.haoche.bean.ocr

/**
 * Holds a nullable words string, the type of WordsResult1's 使用性质 property.
 */
data class 使用性质(
    val words: String?
)
