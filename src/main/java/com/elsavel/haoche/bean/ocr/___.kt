package com.elsavel.haoche.bean.ocr

/**
 * OCR识别结果的字段值bean类
 */
data class 所有人(val words: String?)
