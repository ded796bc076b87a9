/*
 * Handles a picker selection by copying the chosen entry's dictLabel into the activity's
 * vehicleInfo.insurance and the pevInsuredCompany view.
 */
package com.elsavel.haoche.ui.user

import com.elsavel.haoche.bean.response.DictInfo
import com.elsavel.haoche.databinding.ActivityAddUserBinding

internal class InsuranceSelectListener(
    private val activity: AddUserAndVehiceInfoActivity
) : Function2<Int, DictInfo, Unit> {
    override fun invoke(
        position: Int,
        data: DictInfo
    ) {
        this.applyInsurance(position, data)
    }

    private fun applyInsurance(
        position: Int,
        data: DictInfo
    ) {
        // Model and displayed text are set from the same label, so what is shown matches what is
        // stored.
        this.activity.vehicleInfo.insurance = data.dictLabel
        this.activity.binding.pevInsuredCompany.text = data.dictLabel
    }
}
