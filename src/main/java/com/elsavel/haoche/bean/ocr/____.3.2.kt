package com.elsavel.haoche.bean.ocr

/**
 * OCR识别结果的字段值bean类
 */
data class 注册日期(val words: String?)
