package com.elsavel.haoche.bean

/**
 * 排序选项：显示的名称与提交的排序值
 */
data class SortData(val title: String, val value: String)
