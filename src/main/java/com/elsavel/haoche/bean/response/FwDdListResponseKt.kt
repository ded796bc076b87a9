/*
 * Holds top-level string constants, each a compile-time const val.
 */
package com.elsavel.haoche.bean.response

/**
 * 服务订单状态
 */

const val C1 = "-1"

const val C2 = "2"

const val C4 = "4"

const val C6 = "6"

const val C7 = "7"
