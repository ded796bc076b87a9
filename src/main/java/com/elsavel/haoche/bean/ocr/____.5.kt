package com.elsavel.haoche.bean.ocr

/**
 * OCR识别结果的字段值bean类
 */
data class 号牌号码(val words: String?)
