package com.elsavel.haoche.bean.ocr

/**
 * OCR识别结果的字段值bean类
 */
data class 品牌型号(val words: String?)
