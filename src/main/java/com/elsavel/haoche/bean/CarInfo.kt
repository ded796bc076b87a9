/*
 * Exposes a vehicle's plate text and brand icon string for display.
 */
package com.elsavel.haoche.bean

/**
 * 获取已录入的车辆信息
 */
interface CarInfo {
    fun displayNumberPlate(): CharSequence?
    fun displayVehicleBrandIcon(): String
}
