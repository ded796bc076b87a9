/*
 * Picker selection handler that stores the chosen dictLabel as vehicleInfo.licenseType and
 * displays it in the TextView given at construction. The index is unused.
 */
package com.elsavel.haoche.ui.user

import android.widget.TextView
import com.elsavel.haoche.bean.response.DictInfo

class OnLicenseTypePicked(
    private val activity: AddOrEditVehicleInfoActivity,
    private val textView: TextView
) : (Int, DictInfo) -> Unit {

    override fun invoke(index: Int, item: DictInfo) {
        activity.vehicleInfo.licenseType = item.dictLabel
        textView.text = item.dictLabel
    }
}
