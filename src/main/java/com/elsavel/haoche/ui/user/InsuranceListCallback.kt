/*
 * Takes the insurance dictionary list and opens a single-choice picker, and OnInsurancePicked
 * handles the selection for the same activity.
 */
package com.elsavel.haoche.ui.user

import com.elsavel.haoche.bean.response.DictInfo
import app.model.UiHelper

class InsuranceListCallback(
    private val activity: AddOrEditVehicleInfoActivity
) : (List<DictInfo>?) -> Unit {

    override fun invoke(list: List<DictInfo>?) {
        UiHelper.showSinglePicker(
            activity,
            list,
            OnInsurancePicked(activity)
        )
    }
}
