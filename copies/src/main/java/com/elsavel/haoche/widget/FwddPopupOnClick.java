/*
 * Click handler that YyManaFwddView attaches to its date area; when run, it shows that view's
 * range-calendar popup anchored at the clicked layout.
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
public final class FwddPopupOnClick extends Lambda implements Function1<ConstraintLayout, Unit> {
   

    public FwddPopupOnClick(Context context, YyManaFwddView yyManaFwddView) {
        super(1);
        this.context = context;
        this.view = yyManaFwddView;
    }

    public final Context context;
    public final YyManaFwddView view;

    @Override
    public Unit invoke(ConstraintLayout textView) {
        // A null layout makes this throw before the popup is touched.
        Intrinsics.checkNotNullParameter(textView, "it");
         new XPopup.Builder(context)
                .atView(textView)
                .asCustom(YyManaFwddView.rangCalendarPopupOf(view))
                .show();
        return Unit.INSTANCE;
    }
}
