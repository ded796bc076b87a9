/*
 * After a successful settle, reloads the maintenance detail through the activity and then hides
 * the daizhuanjiesuan view in the activity's binding.
 */
package com.elsavel.haoche.ui.reservation.newui

import android.view.View

class SettleSuccessCallback(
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
