/*
 * Carries a discount's id, integer percentage and type, each possibly null.
 */
package com.elsavel.haoche.bean.response

data class Discount(val id: Int?, val percentage: Int?, val type: String?)
