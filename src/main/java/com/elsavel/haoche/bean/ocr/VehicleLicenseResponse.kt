/*
 * Follows the other replies, but words_result is nullable, so readers must handle a missing
 * result.
 */
package com.elsavel.haoche.bean.ocr

data class VehicleLicenseResponse(val log_id: Long, val words_result: WordsResult1?, val words_result_num: Int)
