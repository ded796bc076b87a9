/*
 * Click handler that YyManaDisplayView attaches to its date area; it shows the view's
 * range-calendar popup, held by that view's Lazy, anchored at the clicked layout.
 */
package com.elsavel.haoche.widget;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 点击时弹出日期范围选择弹窗
 */
public final class DisplayPopupOnClick extends Lambda implements Function1<ConstraintLayout, Unit> {


    public DisplayPopupOnClick(Context context, YyManaDisplayView yyManaDisplayView) {
        super(1);
        this.context = context;
        this.view = yyManaDisplayView;
    }

    public final Context context;
    public final YyManaDisplayView view;

    @Override
    public Unit invoke(ConstraintLayout textView) {
        // Kotlin's non-null check: a null layout throws before any popup is requested.
        Intrinsics.checkNotNullParameter(textView, "it");
        new XPopup.Builder(context).atView(textView).asCustom(view.getRangCalendarPopup()).show();
        return Unit.INSTANCE;
    }
}
