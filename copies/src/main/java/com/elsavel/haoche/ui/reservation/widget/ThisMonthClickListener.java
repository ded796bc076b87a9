/*
 * Handles a tap on the this-month option of DateTypePopup. It marks that option selected with text
 * colour #FC6D18, resets the today and this-week options to unselected with opaque black text, and
 * then dismisses the popup with a ThisMonthDismiss built on it.
 */
package com.elsavel.haoche.ui.reservation.widget;

import android.graphics.Color;
import android.widget.TextView;

import com.elsavel.haoche.databinding.PopwindowDateTypeBinding;

import app.core.feature.view.popup.callback.ThisMonthDismiss;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThisMonthClickListener extends Lambda implements Function1 {
    public final PopwindowDateTypeBinding binding;
    public final DateTypePopup popup;

    /**
     * Holds the same binding and popup that DateTypePopup passes in, so the state changes land on
     * that popup's views.
     */
    public ThisMonthClickListener(PopwindowDateTypeBinding binding, DateTypePopup popup) {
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
        this.binding.tvToday.setSelected(false);
        this.binding.tvToday.setTextColor(Color.parseColor("#FF000000"));
        DateTypePopup owner = this.popup;
        // Highlight changes happen before dismissWith, so the popup closes with only this option
        // marked.
        owner.dismissWith(new ThisMonthDismiss(owner));
        return Unit.INSTANCE;
    }
}
