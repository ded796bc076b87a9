/*
 * Wraps onSettlementOptionClick as a Kotlin Function1 bound to a SmallOrangeSettlementActivity
 * receiver. invoke casts its argument to a View and forwards it, which gives tvYou the same
 * selection handling as tvWu.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class TvYouClickListener extends FunctionReferenceImpl implements Function1 {
    public TvYouClickListener(Object obj) {
        super(1, obj, SmallOrangeSettlementActivity.class, "clickView", "clickView(Landroid/view/View;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        SmallOrangeSettlementActivity.onSettlementOptionClick((SmallOrangeSettlementActivity) this.receiver, view);
        return Unit.INSTANCE;
    }
}
