/*
 * Applies a chosen VIN model to the activity's vehicleInfo, setting catId from levelId plus the
 * display name and image, and shows the name in the model field.
 */
package com.elsavel.haoche.ui.user

import com.elsavel.haoche.bean.response.VinModelResponse
import com.elsavel.haoche.databinding.ActivityAddOrEditVehicleInfoBinding

class OnVinModelSelected(
    private val activity: AddOrEditVehicleInfoActivity
) : (VinModelResponse?) -> Unit {

    override fun invoke(item: VinModelResponse?) {
        // A null item writes null into all three fields.
        activity.vehicleInfo.catId = item?.levelId
        activity.vehicleInfo.modelName = item?.showName()
        activity.vehicleInfo.modelImg = item?.modelImg

        activity.binding.pevModel
            .setText(item?.showName())
    }
}
