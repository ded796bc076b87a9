/*
 * Handles a picked customer-status entry: its dictCode goes into the activity's
 * userInfo.customerStatus and its dictLabel into the bound TextView, while position is ignored.
 */
package com.elsavel.haoche.ui.user

import android.widget.TextView
import com.elsavel.haoche.bean.response.DictInfo

internal class CustomerStatusItemCallback(
    private val activity: AddUserAndVehiceInfoActivity,
    private val view: TextView
) : Function2<Int, DictInfo, Unit> {
    override fun invoke(position: Int, item: DictInfo) {
        activity.userInfo.customerStatus = item.dictCode
        view.text = item.dictLabel
    }
}
