/*
 * Handles taps on the at-fault toggle by forwarding the tapped view to
 * CustAccidentDetView.chooseResponsibility.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui.custview;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class YesClickHandler extends FunctionReferenceImpl implements Function1<View, Unit> {
    public YesClickHandler(Object obj) {
        // Same wiring as NoClickHandler; the recorded type comes from the toggle states, not from
        // which handler runs.
        super(1, obj, CustAccidentDetView.class, "choosekView", "choosekView(Landroid/view/View;)V", 0);
    }

    @Override
    public final Unit invoke(View view) {
        CustAccidentDetView.chooseResponsibility((CustAccidentDetView) this.receiver, view);
        return Unit.INSTANCE;
    }
}
