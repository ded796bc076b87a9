/*
 * Function object that ignores the given text view and opens the work order detail screen with the
 * response's gcOrderId, or null when the response is absent.
 */
package com.elsavel.haoche.ui.billing.health22

import androidx.appcompat.widget.AppCompatTextView
import com.elsavel.haoche.bean.response.VehicleCheckInfoResponse
import com.elsavel.haoche.ui.workorder.WorkOrderDetailActivity

class OpenOrderDetailAction(val activity: ReportDetailsActivity, val response: VehicleCheckInfoResponse?) : (AppCompatTextView) -> Unit {
    override fun invoke(it: AppCompatTextView) {
        WorkOrderDetailActivity.launch(activity.mContext, response?.gcOrderId)
    }
}
