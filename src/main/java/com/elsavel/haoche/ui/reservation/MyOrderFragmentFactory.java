/*
 * Supplies the fragment for the my-orders tab. invoke builds a MaintenanceSingleFragment through
 * newInstance(null), the same call that AllOrderFragmentFactory makes.
 */
package com.elsavel.haoche.ui.reservation;

import ui.reservation.maintenance.MaintenanceSingleFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyOrderFragmentFactory extends Lambda implements Function0 {
    public static final MyOrderFragmentFactory INSTANCE = new MyOrderFragmentFactory();

    public MyOrderFragmentFactory() {
        super(0);
    }

    @Override
    public MaintenanceSingleFragment invoke() {
        return MaintenanceSingleFragment.Companion.newInstance(null);
    }
}
