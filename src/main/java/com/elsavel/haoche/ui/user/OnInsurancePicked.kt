/*
 * Picker selection handler that copies the chosen item's dictLabel into the activity's
 * vehicleInfo.insurance and shows it in the insured-company field. The index is ignored.
 */
package com.elsavel.haoche.ui.user

import com.elsavel.haoche.bean.response.DictInfo
import com.elsavel.haoche.databinding.ActivityAddOrEditVehicleInfoBinding

class OnInsurancePicked(
    private val activity: AddOrEditVehicleInfoActivity
) : (Int, DictInfo) -> Unit {

    override fun invoke(index: Int, item: DictInfo) {
        activity.vehicleInfo.insurance = item.dictLabel
        activity.binding.pevInsuredCompany
            .setText(item.dictLabel)
    }
}
