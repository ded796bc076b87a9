/*
 * Brand popup callback: stores the chosen brand's modelName in the activity's searchParams,
 * clearing it on null, then reloads the list.
 */
package com.elsavel.haoche.ui.user

import com.elsavel.haoche.bean.Brand
import com.elsavel.haoche.bean.ProvincialAbb

internal class BrandSelectListener(private val activity: BaseSearchActivity) : (Brand?, ProvincialAbb?) -> Unit {
    override fun invoke(brand: Brand?, abb: ProvincialAbb?) {
        activity.searchParams.modelName = brand?.modelName
        activity.listAdapter?.refresh()
    }
}
