/*
 * Asks the user to confirm before a project row is deleted. Only when the popup's onConfirm fires
 * does deleteItem remove the item from the activity's projectList, refresh the ServicemanAdapter
 * and recompute the totals.
 */
package com.elsavel.haoche.ui.reservation.oldui.maintenance

import android.widget.TextView
import app.model.showConfirmPopup
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo

class DeleteProjectHandler(
    private val activity: MaintenanceAddActivity,
    private val item: CtProjectInfo,
    private val adapter: MaintenanceAddActivity.ServicemanAdapter
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        activity.showConfirmPopup(
            "\u5220\u9664\u9879\u76ee\u63d0\u793a", "\u662f\u5426\u5220\u9664\u8be5\u9879\u76ee\uff1f",
            onConfirm = {
               deleteItem(activity, item, adapter)
            })
    }
    companion object {
        fun deleteItem(activity: MaintenanceAddActivity, item: CtProjectInfo, adapter: MaintenanceAddActivity.ServicemanAdapter) {
            // The item is removed first so that the adapter refresh and updateTotals both see the
            // shortened list.
            activity.projectList.remove(item)
            adapter.notifyDataSetChanged()
            activity.updateTotals(activity.projectList)
        }
    }
}
