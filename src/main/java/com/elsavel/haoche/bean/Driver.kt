package com.elsavel.haoche.bean

/**
 * 获取司机
 */
interface Driver
