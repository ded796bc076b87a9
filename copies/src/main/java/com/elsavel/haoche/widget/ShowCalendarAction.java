/*
 * Opens the view's range calendar popup, anchored at the clicked layout. YyManaDiscountView
 * registers this as a debounced click handler, and each click shows the one popup that
 * CalendarPopupFactory built lazily.
 */
package com.elsavel.haoche.widget;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowCalendarAction extends Lambda implements Function1 {
    public final Context context;
    public final YyManaDiscountView view;

    public ShowCalendarAction(Context context, YyManaDiscountView view) {
        super(1);
        this.context = context;
        this.view = view;
    }

    @Override
    public Object invoke(Object o) {
        // The clicked view arrives as Object; the cast holds because the handler is attached to a
        // ConstraintLayout.
        ConstraintLayout layout = (ConstraintLayout) o;
        new XPopup.Builder(this.context).atView(layout).asCustom(this.view.getRangCalendarPopup()).show();
        return Unit.INSTANCE;
    }
}
