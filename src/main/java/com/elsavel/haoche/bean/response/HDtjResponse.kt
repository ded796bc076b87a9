/*
 * Groups three All values, all, complete and noStation, none of them nullable.
 */
package com.elsavel.haoche.bean.response

data class HDtjResponse(
    val all: All,
    val complete: All,
    val noStation: All
)
