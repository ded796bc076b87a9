/*
 * Receives a dictionary list and opens a single-choice picker on the activity; the entry the user
 * picks is then handled by InsuranceSelectCallback.
 */
package com.elsavel.haoche.ui.fleet

import com.elsavel.haoche.bean.response.DictInfo
import app.model.showSinglePicker

class InsuranceListCallback(activity: AddFleetAndVehiceInfoActivity) :
    Function1<List<DictInfo>?, Unit> {

    override fun invoke(items: List<DictInfo>?) {
        activity.showSinglePicker(items, InsuranceSelectCallback(activity))
    }

    private val activity: AddFleetAndVehiceInfoActivity = activity
}
