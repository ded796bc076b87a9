/*
 * Shows an attached popup with three date-range options (today, this week, this month), with today
 * selected when it opens. onCreate binds the inflated layout and gives each option its own
 * throttled click listener. All three listeners share the same binding and popup, so each can mark
 * its own option, clear the other two, and then dismiss.
 */
package com.elsavel.haoche.ui.reservation.widget;

import android.content.Context;
import android.graphics.Color;

import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.R;
import com.elsavel.haoche.databinding.PopwindowDateTypeBinding;
import com.lxj.xpopup.core.AttachPopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateTypePopup extends AttachPopupView {

    /**
     * Caller-supplied function, exposed through getBlock; nothing in this class invokes it
     * directly.
     */
    public final Function1<Integer, Unit> block;

    public DateTypePopup(Context context, Function1<? super Integer, Unit> block) {
        super(context);
        this.block = (Function1<Integer, Unit>) block;
    }

    public final Function1<Integer, Unit> getBlock() {
        return this.block;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popwindow_date_type;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        PopwindowDateTypeBinding binding = PopwindowDateTypeBinding.bind(findViewById(R.id.popupDateType));

        binding.tvToday.setSelected(true);
        binding.tvToday.setTextColor(Color.parseColor("#FC6D18"));

        ViewExtKt.throttleClick(binding.tvToday, 0L, new TodayClickListener(binding, this), 1);
        ViewExtKt.throttleClick(binding.tvThisWeek, 0L, new ThisWeekClickListener(binding, this), 1);
        ViewExtKt.throttleClick(binding.tvThisMonth, 0L, new ThisMonthClickListener(binding, this), 1);
    }


}
