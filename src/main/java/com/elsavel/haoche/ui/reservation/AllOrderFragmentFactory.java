/*
 * Supplies the fragment for the all-orders tab. invoke calls the MaintenanceSingleFragment
 * companion's newInstance with null. INSTANCE is handed to LazyKt.lazy, which runs invoke once on
 * first access.
 */
package com.elsavel.haoche.ui.reservation;

import ui.reservation.maintenance.MaintenanceSingleFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AllOrderFragmentFactory extends Lambda implements Function0 {
    public static final AllOrderFragmentFactory INSTANCE = new AllOrderFragmentFactory();

    public AllOrderFragmentFactory() {
        super(0);
    }

    @Override
    public MaintenanceSingleFragment invoke() {
        return MaintenanceSingleFragment.Companion.newInstance(null);
    }
}
