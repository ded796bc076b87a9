/*
 * Declares six string constants, "1" through "6", in class AppointmentResponseKt.
 */
@file:JvmName("AppointmentResponseKt")

package com.elsavel.haoche.bean.response

const val CODE_1 = "1"

const val CODE_2 = "2"

const val CODE_3 = "3"

const val CODE_4 = "4"

const val CODE_5 = "5"

const val CODE_6 = "6"
