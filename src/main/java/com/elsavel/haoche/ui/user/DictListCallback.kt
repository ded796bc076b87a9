/*
 * Once a dictionary list arrives, shows it in a single-choice picker on the activity, handing the
 * selection to an OwnerTypeItemCallback built with the activity and target TextView.
 */
package com.elsavel.haoche.ui.user

import android.widget.TextView
import app.model.UiHelper
import com.elsavel.haoche.bean.response.DictInfo

internal class DictListCallback(
    private val activity: AddUserAndVehiceInfoActivity,
    private val view: TextView
) : Function1<List<DictInfo>, Unit> {
    override fun invoke(dictList: List<DictInfo>) {
        UiHelper.showSinglePicker(
            activity,
            dictList,
            OwnerTypeItemCallback(
                activity,
                view
            )
        )
    }
}
