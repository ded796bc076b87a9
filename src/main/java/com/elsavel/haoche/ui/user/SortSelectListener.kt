/*
 * Sort popup callback: writes the chosen SortData value into searchParams.timeSort, then reloads
 * the list.
 */
package com.elsavel.haoche.ui.user

import com.elsavel.haoche.bean.SortData

internal class SortSelectListener(private val activity: BaseSearchActivity) : (SortData) -> Unit {
    override fun invoke(it: SortData) {
        activity.searchParams.timeSort = it.value
        activity.listAdapter?.refresh()
    }
}
