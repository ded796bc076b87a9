/*
 * Wraps a non-null words string that time() can render with dashes.
 */
package com.elsavel.haoche.bean.ocr

data class 发证日期(
    val words: String
) {
    // 将 yyyyMMdd 格式化为 yyyy-MM-dd，不足 8 位时原样返回
    fun time(): String {
        if (words.length >= 8) {
            // For example "20200115" becomes "2020-01-15", and any characters past the eighth are
            // dropped.
            return "${words.substring(0, 4)}-${words.subSequence(4, 6)}-${words.subSequence(6, 8)}"
        }
        return words
    }
}
