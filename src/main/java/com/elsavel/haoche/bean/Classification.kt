/*
 * Exposes a category's optional id and its display name.
 */
package com.elsavel.haoche.bean

/**
 * 分类（栏目）信息
 */
interface Classification {
    fun displayId(): String?
    fun displayName(): CharSequence
}
