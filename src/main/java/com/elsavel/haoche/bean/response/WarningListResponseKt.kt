/*
 * Three top-level string constants, reachable from Java through WarningListResponseKt.
 */
@file:JvmName("WarningListResponseKt")

package com.elsavel.haoche.bean.response

const val CAU_1 = "1"
const val CAU_2 = "2"
const val CAU_3 = "3"
