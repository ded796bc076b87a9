/*
 * Builds a new DetailInfoAdapter each time it is invoked, as a no-argument Kotlin function that
 * can serve as a lazy initializer.
 */
package com.elsavel.haoche.ui.reservation.returncar;

import adapter.DetailInfoAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DetailInfoAdapter();
    }
}
