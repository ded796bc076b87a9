/*
 * Supplies the given activity's default ViewModel factory each time it is invoked, usable as a
 * factory-producer lambda.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
