/*
 * Builds the range calendar popup for one YyManaDiscountView. The view wraps this function in
 * LazyKt.lazy, so the popup is created on the first getRangCalendarPopup call and then reused. Its
 * RangeSelectListener holds that same view.
 */
package com.elsavel.haoche.widget;

import android.content.Context;

import com.elsavel.haoche.widget.popup.RangCalendarPopup;

import core.lib.module.popup.RangeSelectListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CalendarPopupFactory extends Lambda implements Function0 {
    public final Context context;
    public final YyManaDiscountView view;


    public CalendarPopupFactory(Context context, YyManaDiscountView view) {
        super(0);
        this.context = context;
        this.view = view;
    }

    @Override
    public Object invoke() {
        return new RangCalendarPopup(context, true, new RangeSelectListener(view));
    }
}
