/*
 * Copies a VIN model result into the activity's vehicleInfo (catId from levelId, plus modelName
 * and modelImg) and shows showName() in the model field; a null response nulls all three fields
 * and clears the text.
 */
package com.elsavel.haoche.ui.user

import com.elsavel.haoche.bean.response.VinModelResponse

internal class VinModelCallback(
    private val activity: AddUserAndVehiceInfoActivity,
) : Function1<VinModelResponse?, Unit> {
    override fun invoke(response: VinModelResponse?) {
        activity.vehicleInfo.catId = response?.levelId
        activity.vehicleInfo.modelName = response?.showName()
        activity.vehicleInfo.modelImg = response?.modelImg
        activity.binding.pevModel.text = response?.showName()
    }
}
