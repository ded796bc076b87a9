/*
 * Pairs a non-null words string with a Location value in one data class.
 */
package com.elsavel.haoche.bean.ocr

data class WordsResultVIN(
    val location: Location,
    val words: String
)
