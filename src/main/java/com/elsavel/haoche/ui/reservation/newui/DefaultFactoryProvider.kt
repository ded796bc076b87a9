/*
 * Returns the activity's default ViewModel factory on each call, so it can be passed wherever a
 * no-argument factory function is expected.
 */
package com.elsavel.haoche.ui.reservation.newui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
