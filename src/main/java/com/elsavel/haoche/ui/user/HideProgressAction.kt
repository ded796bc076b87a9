/*
 * A no-argument callback that calls the activity's static submitNewCustomerStatic with this
 * activity and true.
 */
package com.elsavel.haoche.ui.user

internal class HideProgressAction(
    private val activity: AddUserAndVehiceInfoActivity
) : Function0<Unit> {
    override fun invoke() {
        this.hideProgress()
    }

    private fun hideProgress() {
        AddUserAndVehiceInfoActivity.submitNewCustomerStatic(this.activity, true)
    }
}
