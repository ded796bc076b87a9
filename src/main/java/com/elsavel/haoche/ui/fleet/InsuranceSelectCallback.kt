/*
 * Applies a picked insurance entry: its label is stored in the activity's searchUserInfo and shown
 * in the insured-company field, so both stay in step.
 */
package com.elsavel.haoche.ui.fleet

import com.elsavel.haoche.bean.response.DictInfo

class InsuranceSelectCallback(activity: AddFleetAndVehiceInfoActivity) :
    Function2<Int, DictInfo, Unit> {

    override fun invoke(opIndex: Int, item: DictInfo) {
        activity.searchUserInfo.insurance = item.dictLabel
        activity.binding.pevInsuredCompany.text = item.dictLabel
    }

    private val activity: AddFleetAndVehiceInfoActivity = activity
}
