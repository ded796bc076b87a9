/*
 * Zero-argument function that builds the date-range popup for a YyManaFwddView; the view wraps it
 * in its Lazy field, so it runs when that Lazy's value is read.
 */
package com.elsavel.haoche.widget;

import android.content.Context;

import com.elsavel.haoche.widget.popup.RangCalendarPopup;

import lib.core.biz.callback.FwddCalendarCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FwddCalendarFactory extends Lambda implements Function0<RangCalendarPopup> {


    public FwddCalendarFactory(Context context, YyManaFwddView yyManaFwddView) {
        super(0);
        this.context = context;
        this.view = yyManaFwddView;
    }

    public final Context context;
    public final YyManaFwddView view;

    @Override
    public RangCalendarPopup invoke() {
        // Each call creates a new popup together with a new FwddCalendarCallback bound to the
        // owning view.
        return new RangCalendarPopup(context, true, new FwddCalendarCallback(view));
    }
}
