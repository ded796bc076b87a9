package com.elsavel.haoche.ui.user

import com.elsavel.haoche.bean.response.VinModelResponse
import com.elsavel.haoche.databinding.ActivityAddOrEditVehicleInfoBinding

/**
 * Invoked with the chosen VIN model; a null item clears catId, modelName and modelImg and blanks
 * the model field.
 */
class OnVinModelSelected(
    private val activity: AddOrEditVehicleInfoActivity
) : (VinModelResponse?) -> Unit {

    override fun invoke(item: VinModelResponse?) {
        AddOrEditVehicleInfoActivity.getVehicleInfoOf(activity).catId = item?.levelId
        AddOrEditVehicleInfoActivity.getVehicleInfoOf(activity).modelName = item?.showName()
        AddOrEditVehicleInfoActivity.getVehicleInfoOf(activity).modelImg = item?.modelImg

        (AddOrEditVehicleInfoActivity.getBindingOf(activity) as ActivityAddOrEditVehicleInfoBinding).pevModel
            .setText(item?.showName())
    }
}
