/*
 * Follows the same steps as SettleSuccessCallback: start a detail reload through the activity,
 * then hide the daizhuanjiesuan view.
 */
package com.elsavel.haoche.ui.reservation.newui

import android.view.View

class SettleSuccessHandler(
    private val activity: NewMaintenanceDetailActivity
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        onSettleSuccess(result)
    }

    private fun onSettleSuccess(result: String?) {
        activity.loadMaintenanceDetail()
        activity.viewBinding.daizhuanjiesuan.visibility = View.GONE
    }
}
