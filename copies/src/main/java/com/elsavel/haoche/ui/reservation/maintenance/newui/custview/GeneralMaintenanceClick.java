/*
 * Wraps clickView as a one-argument Kotlin function bound to a CustTypeAndRepairerView. invoke
 * casts its argument to View, forwards it with the stored receiver, and returns Unit. Registered
 * on the general-maintenance option.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui.custview;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GeneralMaintenanceClick extends FunctionReferenceImpl implements Function1 {

    public GeneralMaintenanceClick(Object receiver) {
        super(1, receiver, CustTypeAndRepairerView.class, "clickView", "clickView(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        View view = (View) p0;
        CustTypeAndRepairerView.clickView((CustTypeAndRepairerView) this.receiver, view);
        return Unit.INSTANCE;
    }
}
