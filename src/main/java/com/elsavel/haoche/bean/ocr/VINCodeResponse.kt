/*
 * Holds a log id, a list of WordsResultVIN entries and a separate count, words_result_num, that is
 * not derived from the list.
 */
package com.elsavel.haoche.bean.ocr

data class VINCodeResponse(val log_id: Long, val words_result: List<WordsResultVIN>, val words_result_num: Int)
