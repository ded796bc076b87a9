package com.elsavel.haoche.bean.response

/**
 * These codes are strings, so compare them as text, not as Ints.
 */
const val TYPE_4 = "1"
const val TYPE_5 = "3"
const val TYPE_6 = "4"
const val TYPE_7 = "5"
