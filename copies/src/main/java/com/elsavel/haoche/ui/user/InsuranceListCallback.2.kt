/*
 * Logs the received dictionary list under the activity's log tag, then opens a single-choice
 * picker over it; the picked item goes to an InsuranceSelectListener bound to the same activity.
 */
package com.elsavel.haoche.ui.user

import app.model.UiHelper
import app.util.LogUtils
import com.elsavel.haoche.bean.response.DictInfo

internal class InsuranceListCallback(
    private val activity: AddUserAndVehiceInfoActivity
) : Function1<List<DictInfo>, Unit> {
    override fun invoke(dictList: List<DictInfo>) {
        LogUtils.logVerboseWithTag(
            AddUserAndVehiceInfoActivity.getLogTagOf(this.activity),
            "result = $dictList"
        )
        UiHelper.showSinglePicker(
            this.activity,
            dictList,
            InsuranceSelectListener(
                this.activity
            )
        )
    }
}
