/*
 * Zero-argument function that builds the date-range popup for a YyManaDisplayView; the view stores
 * it in its Lazy field, so it runs when that Lazy's value is read.
 */
package com.elsavel.haoche.widget;

import android.content.Context;

import com.elsavel.haoche.widget.popup.RangCalendarPopup;

import lib.core.biz.callback.DisplayCalendarCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisplayCalendarFactory extends Lambda implements Function0<RangCalendarPopup> {


    public DisplayCalendarFactory(Context context, YyManaDisplayView yyManaDisplayView) {
        super(0);
        this.context = context;
        this.view = yyManaDisplayView;
    }

    public final Context context;
    public final YyManaDisplayView view;

    @Override
    public RangCalendarPopup invoke() {
        // Each call creates a new popup together with a new DisplayCalendarCallback bound to the
        // owning view.
        return new RangCalendarPopup(context, true, new DisplayCalendarCallback(view));
    }
}
