// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry: only the members the app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

// One wheel for each shown field (year, month, day, hour, minute, second) in a dialog, at the
// bottom unless isDialog; confirm hands the picked time, kept within the range, to the listener.
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder builder;
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];
    private Dialog dialog;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        if (builder.date != null) selected.setTime(builder.date.getTime());
    }

    public void show() {
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context), confirm = new Button(context);
        cancel.setText("取消");
        confirm.setText("确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            if (builder.type == null || i >= builder.type.length || !builder.type[i]) continue;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            int field = FIELDS[i];
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
                selected.set(field, field == Calendar.MONTH ? newValue - 1 : newValue);
                update();
                if (builder.timeSelectChangeListener != null) builder.timeSelectChangeListener.onTimeSelectChanged(selected.getTime());
            });
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
        }
        root.addView(row);
        update();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // With isDialog false this stub still opens a Dialog, pinned to the bottom at full width.
        // Android-PickerView instead adds the picker to the activity's own view.
        if (!builder.isDialog) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(-1, -2);
        }
        cancel.setOnClickListener(v -> {
            if (builder.cancelListener != null) builder.cancelListener.onClick(v);
            dialog.dismiss();
        });
        confirm.setOnClickListener(v -> {
            if (builder.timeSelectListener != null) builder.timeSelectListener.onTimeSelect(selected.getTime(), v);
            dialog.dismiss();
        });
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    // Keeps the time within the range and sets each wheel's bounds and value from it.
    private void update() {
        if (builder.startDate != null && selected.before(builder.startDate)) selected.setTime(builder.startDate.getTime());
        if (builder.endDate != null && selected.after(builder.endDate)) selected.setTime(builder.endDate.getTime());
        int year = selected.get(Calendar.YEAR);
        // With no start or end date, this stub's year wheel runs 100 years either side of the
        // selected year, for example 1925 to 2125 when 2025 is picked. Android-PickerView's
        // defaults are fixed years, 1900 to 2100.
        int[] min = {builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : year - 100, 1, 1, 0, 0, 0};
        int[] max = {builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : year + 100, 12, selected.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            wheels[i].setMinValue(min[i]);
            wheels[i].setMaxValue(max[i]);
            wheels[i].setValue(selected.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }
}
