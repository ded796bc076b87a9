/*
 * Singleton no-argument function that builds a new LeftAdapter on each call, so it can serve as
 * the lazy initializer for an activity's category adapter.
 */
package com.elsavel.haoche.ui.reservation.maintenance;

import core.common.main.ui.adapter.LeftAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    @Override
    public Object invoke() {
        return new LeftAdapter();
    }

    public AdapterFactory() {
        super(0);
    }
}
