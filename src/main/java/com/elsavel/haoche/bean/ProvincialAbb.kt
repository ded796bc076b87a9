/*
 * Data class holding one mutable name, so changing it changes its equality and hash.
 */
package com.elsavel.haoche.bean

data class ProvincialAbb(var name: String)
