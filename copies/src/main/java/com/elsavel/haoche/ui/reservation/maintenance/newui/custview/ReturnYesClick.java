/*
 * Wraps choosekView as a one-argument Kotlin function bound to a CustTypeAndRepairerView. invoke
 * casts its argument to View and forwards it. Registered on tvYou, for which choosekView stores
 * "2".
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui.custview;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReturnYesClick extends FunctionReferenceImpl implements Function1 {

    public ReturnYesClick(Object receiver) {
        super(1, receiver, CustTypeAndRepairerView.class, "choosekView", "choosekView(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        View view = (View) p0;
        CustTypeAndRepairerView.choosekView((CustTypeAndRepairerView) this.receiver, view);
        return Unit.INSTANCE;
    }
}
