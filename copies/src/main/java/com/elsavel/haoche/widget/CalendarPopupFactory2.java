/*
 * Builds a range calendar popup on demand: each invoke call creates a new popup for the stored
 * context, passing true and a selection listener wrapping the stored view.
 */
package com.elsavel.haoche.widget;

import android.content.Context;

import com.elsavel.haoche.widget.popup.RangCalendarPopup;

import core.base.feature.popup.CalendarSelectListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CalendarPopupFactory2 extends Lambda implements Function0<RangCalendarPopup> {
    public final YyManaWashView view;
    public final Context context;

    @Override
    public RangCalendarPopup invoke() {
        return new RangCalendarPopup(context, true, new CalendarSelectListener(view));
    }

    public CalendarPopupFactory2(Context context, YyManaWashView view) {
        // The arity passed to Lambda is 0 because Function0.invoke takes no arguments.
        super(0);
        this.context = context;
        this.view = view;
    }

}
