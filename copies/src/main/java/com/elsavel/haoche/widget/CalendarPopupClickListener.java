/*
 * Click handler for the date-range area that shows the view's range-calendar popup anchored to the
 * layout it is called with.
 */
package com.elsavel.haoche.widget;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CalendarPopupClickListener extends Lambda implements Function1<ConstraintLayout, Unit> {
    public final Context context;
    public final YyManaWashView view;

    @Override
    public Unit invoke(ConstraintLayout constraintLayout) {
        // getRangCalendarPopup reads a cached Lazy value, so every click shows the same popup
        // instance.
        new XPopup.Builder(context).atView(constraintLayout).asCustom(view.getRangCalendarPopup()).show();
        return Unit.INSTANCE;
    }

    public CalendarPopupClickListener(Context context, YyManaWashView view) {
        super(1);
        this.context = context;
        this.view = view;
    }
}
