/*
 * Bound function reference that the edit-mode screen registers on the tvYou option. invoke casts
 * its argument to a View, fails on null, forwards the view with the receiver activity given at
 * construction to the static SettlementActivity.clickView, and returns Unit.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class YesOptionClickHandler extends FunctionReferenceImpl implements Function1 {
    public YesOptionClickHandler(Object obj) {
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
