/*
 * Takes an owner-source dictionary list, possibly null, and opens UiHelper.showSinglePicker with
 * it, routing the chosen entry to OwnerSourceItemCallback for the same TextView.
 */
package com.elsavel.haoche.ui.user

import android.widget.TextView
import app.model.UiHelper
import com.elsavel.haoche.bean.response.DictInfo

internal class OwnerSourcePickerCallback(
    private val activity: AddUserAndVehiceInfoActivity,
    private val view: TextView
) : Function1<List<DictInfo>?, Unit> {
    override fun invoke(list: List<DictInfo>?) {
        UiHelper.showSinglePicker(
            activity,
            list,
            OwnerSourceItemCallback(activity, view)
        )
    }
}
