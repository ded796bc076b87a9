/*
 * Copies a chosen VIN model's level id, display name and image into searchUserInfo and shows the
 * name; a null model clears all four.
 */
package com.elsavel.haoche.ui.fleet

import com.elsavel.haoche.bean.response.VinModelResponse

class VinModelCallback(activity: AddFleetAndVehiceInfoActivity) :
    Function1<VinModelResponse?, Unit> {

    override fun invoke(item: VinModelResponse?) {
        activity.searchUserInfo.catId = item?.levelId
        activity.searchUserInfo.modelName = item?.showName()
        activity.searchUserInfo.modelImg = item?.modelImg
        activity.binding.pevModel.text = item?.showName()
    }

    private val activity: AddFleetAndVehiceInfoActivity = activity
}
