/*
 * Shows a bottom list of dictionary labels. On a pick, it stores the chosen index and entry on the
 * activity and displays the label, and the stored index preselects that row the next time the list
 * opens.
 */
package com.elsavel.haoche.ui.fleet

import com.elsavel.haoche.bean.response.DictInfo
import com.lxj.xpopup.XPopup

class CustomerSourcePicker(
    private val activity: AddFleetAndVehiceInfoActivity
) : (List<DictInfo>?) -> Unit {

    override fun invoke(list: List<DictInfo>?) {
        if (list?.isEmpty() == true) return
        val ss = list?.map { it.dictLabel }?.toTypedArray()
        XPopup.Builder(activity.mContext)
            .asBottomList("", ss, null, activity.selectedIndex) { position, s ->
                activity.selectedIndex = position
                activity.viewBinding.pevCustomerSource.setText(s)
                activity.customerDict = list?.get(position)
            }.show()
    }
}
