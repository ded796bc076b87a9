/*
 * Takes the license-type dictionary list and opens a single-choice picker. OnLicenseTypePicked
 * then stores the chosen label and shows it in the TextView passed in.
 */
package com.elsavel.haoche.ui.user

import android.widget.TextView
import com.elsavel.haoche.bean.response.DictInfo
import app.model.UiHelper

class LicenseTypeListCallback(
    private val activity: AddOrEditVehicleInfoActivity,
    private val textView: TextView
) : (List<DictInfo>?) -> Unit {

    override fun invoke(list: List<DictInfo>?) {
        UiHelper.showSinglePicker(
            activity,
            list,
            OnLicenseTypePicked(activity, textView)
        )
    }
}
