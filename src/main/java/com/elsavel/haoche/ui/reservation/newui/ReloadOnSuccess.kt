/*
 * After a request succeeds, reloads the maintenance detail through the activity, whatever string
 * the request returns.
 */
package com.elsavel.haoche.ui.reservation.newui

class ReloadOnSuccess(
    private val activity: NewMaintenanceDetailActivity
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        onReloadSuccess(result)
    }

    private fun onReloadSuccess(result: String?) {
        activity.loadMaintenanceDetail()
    }
}
