/*
 * Binds a layout holding five NumberPicker children, with ids named for day, hour, minute, month
 * and year, under a ConstraintLayout root. Both inflate overloads funnel into bind, which looks
 * each picker up in a fixed order and builds the binding only when all five exist, otherwise
 * throwing with the name of the first missing id.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elsavel.haoche.R;
import com.loper7.date_time_picker.number_picker.NumberPicker;

public final class LayoutDatePickerSegmentationBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * All five pickers are non-null once the constructor runs, because bind calls it only after
     * every lookup succeeds.
     */
    public final NumberPicker npDatetimeDay;
    public final NumberPicker npDatetimeHour;
    public final NumberPicker npDatetimeMinute;
    public final NumberPicker npDatetimeMonth;
    public final NumberPicker npDatetimeYear;

    private LayoutDatePickerSegmentationBinding(ConstraintLayout rootView, NumberPicker npDatetimeDay, NumberPicker npDatetimeHour, NumberPicker npDatetimeMinute, NumberPicker npDatetimeMonth, NumberPicker npDatetimeYear) {
        this.rootView = rootView;
        this.npDatetimeDay = npDatetimeDay;
        this.npDatetimeHour = npDatetimeHour;
        this.npDatetimeMinute = npDatetimeMinute;
        this.npDatetimeMonth = npDatetimeMonth;
        this.npDatetimeYear = npDatetimeYear;

    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutDatePickerSegmentationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutDatePickerSegmentationBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the returned view; the parent only supplies layout
        // parameters and is added to below when attachToParent is true, which then needs a
        // non-null parent.
        View inflate = layoutInflater.inflate(R.layout.layout_date_picker_segmentation, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayoutDatePickerSegmentationBinding bind(View rootView) {
        // Lookups run day, hour, minute, month, year, and that order decides what is reported: if
        // day and hour are found but minute is not, id holds R.id.np_datetime_minute and the error
        // names it, even if month and year are missing too.
        int id = R.id.np_datetime_day;
        NumberPicker npDatetimeDay = (NumberPicker) rootView.findViewById(R.id.np_datetime_day);
        if (npDatetimeDay != null) {
            id = R.id.np_datetime_hour;
            NumberPicker npDatetimeHour = (NumberPicker) rootView.findViewById(R.id.np_datetime_hour);
            if (npDatetimeHour != null) {
                id = R.id.np_datetime_minute;
                NumberPicker npDatetimeMinute = (NumberPicker) rootView.findViewById(R.id.np_datetime_minute);
                if (npDatetimeMinute != null) {
                    id = R.id.np_datetime_month;
                    NumberPicker npDatetimeMonth = (NumberPicker) rootView.findViewById(R.id.np_datetime_month);
                    if (npDatetimeMonth != null) {
                        id = R.id.np_datetime_year;
                        NumberPicker npDatetimeYear = (NumberPicker) rootView.findViewById(R.id.np_datetime_year);
                        if (npDatetimeYear != null) {
                            return new LayoutDatePickerSegmentationBinding((ConstraintLayout) rootView, npDatetimeDay, npDatetimeHour, npDatetimeMinute, npDatetimeMonth, npDatetimeYear);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
