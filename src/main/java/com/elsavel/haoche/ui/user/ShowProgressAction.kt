/*
 * A no-argument callback that calls submitExistingOwnerStatic with this activity and true.
 */
package com.elsavel.haoche.ui.user

internal class ShowProgressAction(
    private val activity: AddUserAndVehiceInfoActivity
) : Function0<Unit> {
    override fun invoke() {
        this.showProgress()
    }

    private fun showProgress() {
        AddUserAndVehiceInfoActivity.submitExistingOwnerStatic(this.activity, true)
    }
}
