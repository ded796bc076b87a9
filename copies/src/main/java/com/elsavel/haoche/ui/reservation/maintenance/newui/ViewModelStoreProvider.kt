/*
 * Returns the given activity's ViewModelStore on each invocation, usable as a store-producer
 * lambda.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
