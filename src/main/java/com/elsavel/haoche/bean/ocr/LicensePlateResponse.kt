/*
 * Pairs a log id with a single WordsResult; the snake_case field names stay as declared.
 */
package com.elsavel.haoche.bean.ocr

data class LicensePlateResponse(val log_id: Long, val words_result: WordsResult)
