/*
 * Supplies the hosting activity's ViewModelStore to the ViewModelLazy in CustAccidentDetView, so
 * the view model is shared with other users of that class in the same activity.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui.custview;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        // Fetched on each invoke, which the lazy does when it first resolves.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
