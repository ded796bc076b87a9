/*
 * Contract for something whose selection can be watched, cleared and reported as fully checked.
 */
package app.credit.ui

/**
 * 可选接口
 */
interface Selectable {
    fun setOnCheckedChangeListener(listener: (checked: Boolean) -> Unit)
    fun clearSelection()
    fun setOnAllCheckedListener(checked: (checked: Boolean) -> Unit)
}
