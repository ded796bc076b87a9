package com.elsavel.haoche.bean.ocr

/**
 * Holds a nullable words string, the type of WordsResult1's 发动机号码 property.
 */
data class 发动机号码(
    val words: String?
)
