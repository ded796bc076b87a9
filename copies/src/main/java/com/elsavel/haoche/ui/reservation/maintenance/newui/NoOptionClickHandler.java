/*
 * Adapts the static SettlementActivity.clickView into a one-argument Kotlin function so it can
 * serve as a click callback, and SettlementActivity registers it on the tvWu option. invoke casts
 * its argument to a View, fails on null, passes it to clickView with the receiver activity given
 * to the constructor, and returns Unit.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class NoOptionClickHandler extends FunctionReferenceImpl implements Function1 {
    public NoOptionClickHandler(Object obj) {
        super(1, obj, SettlementActivity.class, "clickView", "clickView(Landroid/view/View;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        SettlementActivity.clickView((SettlementActivity) this.receiver, view);
        return Unit.INSTANCE;
    }
}
