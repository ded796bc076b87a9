/*
 * Handles a tap on the today option of DateTypePopup. It marks that option selected with text
 * colour #FC6D18, resets the this-week and this-month options to unselected with opaque black
 * text, and then dismisses the popup with a TodayDismiss built on it.
 */
package com.elsavel.haoche.ui.reservation.widget;

import android.graphics.Color;
import android.widget.TextView;

import com.elsavel.haoche.databinding.PopwindowDateTypeBinding;

import app.core.feature.view.popup.callback.TodayDismiss;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TodayClickListener extends Lambda implements Function1 {
    public final PopwindowDateTypeBinding binding;
    public final DateTypePopup popup;

    /**
     * Holds the same binding and popup that DateTypePopup passes in, so the state changes land on
     * that popup's views.
     */
    public TodayClickListener(PopwindowDateTypeBinding binding, DateTypePopup popup) {
        super(1);
        this.binding = binding;
        this.popup = popup;
    }

    @Override
    public Object invoke(Object o) {
        TextView view = (TextView) o;
        view.setSelected(true);
        view.setTextColor(Color.parseColor("#FC6D18"));
        this.binding.tvThisWeek.setSelected(false);
        this.binding.tvThisWeek.setTextColor(Color.parseColor("#FF000000"));
        this.binding.tvThisMonth.setSelected(false);
        this.binding.tvThisMonth.setTextColor(Color.parseColor("#FF000000"));
        DateTypePopup owner = this.popup;
        // Highlight changes happen before dismissWith; re-tapping today, already selected on open,
        // still dismisses.
        owner.dismissWith(new TodayDismiss(owner));
        return Unit.INSTANCE;
    }
}
