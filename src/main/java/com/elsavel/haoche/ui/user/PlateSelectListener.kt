/*
 * Province popup callback: stores the chosen abbreviation's name as searchParams.carNumber,
 * clearing it on null, then reloads the list.
 */
package com.elsavel.haoche.ui.user

import com.elsavel.haoche.bean.Brand
import com.elsavel.haoche.bean.ProvincialAbb

internal class PlateSelectListener(private val activity: BaseSearchActivity) : (Brand?, ProvincialAbb?) -> Unit {
    override fun invoke(brand: Brand?, abb: ProvincialAbb?) {
        activity.searchParams.carNumber = abb?.name
        activity.listAdapter?.refresh()
    }
}
