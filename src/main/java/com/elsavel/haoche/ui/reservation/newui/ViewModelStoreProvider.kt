/*
 * Returns the activity's own ViewModelStore on each call, as a no-argument function for places
 * that expect a store supplier.
 */
package com.elsavel.haoche.ui.reservation.newui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
